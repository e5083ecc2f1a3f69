/*
 * Robolectric tests check MimeTypeMapImpl lookups in both directions and by URL, the global
 * MimeTypeMap instance that throws until set and again after clear, and that files become file
 * URIs through both UriConverterImpl and Uri(file).
 */
package dev.lanvoro.poliwhirl.net

import dev.lanvoro.poliwhirl.webkit.MimeTypeMap
import dev.lanvoro.poliwhirl.webkit.MimeTypeMapImpl

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetTest {

    @Test
    fun mimeTypeMapLooksUpBothWays() {
        val map = MimeTypeMapImpl()
        assertEquals("image/png", map.getMimeTypeFromExtension("png"))
        assertEquals("png", map.getExtensionFromMimeType("image/png"))
        assertTrue(map.hasExtension("png"))
        assertTrue(map.hasMimeType("image/png"))
        // An unknown extension is reported as absent, and looking up its MIME type gives null
        // rather than throwing.
        assertFalse(map.hasExtension("zzq"))
        assertNull(map.getMimeTypeFromExtension("zzq"))
        // The path and the query are removed, leaving just the extension after the last dot.
        assertEquals("pdf", map.getFileExtensionFromUrl("https://example.org/docs/manual.pdf?page=2"))
    }

    @Test
    fun mimeTypeMapInstanceThrowsUnlessSet() {
        assertThrows(IllegalStateException::class.java) { MimeTypeMap.instance }
        val map = MimeTypeMapImpl()
        MimeTypeMap.setInstance(map)
        assertSame(map, MimeTypeMap.instance)
        // clear resets the global instance, so later tests again find it unset.
        MimeTypeMap.clear()
        assertThrows(IllegalStateException::class.java) { MimeTypeMap.instance }
    }

    @Test
    fun filesBecomeFileUris() {
        val file = File("/tmp/photos/cat.png")
        assertEquals("file:///tmp/photos/cat.png", (UriConverterImpl().toUri(file) as UriImpl).uri.toString())
        // Uri(file) gives the same file URI as the converter.
        assertEquals("file:///tmp/photos/cat.png", (Uri(file) as UriImpl).uri.toString())
    }
}
