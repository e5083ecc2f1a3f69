/*
 * Robolectric tests check that the Intent wrapper copies its action, each supported extra type,
 * its flags and its data onto the platform Intent it exposes through getBase, and that it keeps
 * its own extras map and flags value.
 */
package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.net.UriConverterImpl

import java.io.File

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentTest {

    @Test
    fun extrasOfEachTypeReachPlatformIntent() {
        // Each putExtra returns the Intent, so the extras chain inside the builder block.
        val intent = Intent("dev.lanvoro.SEND") {
            putExtra("flag", true).putExtra("bytes", byteArrayOf(1, 2)).putExtra("ratio", 1.5)
                .putExtra("scale", 2.5f).putExtra("count", 3).putExtra("size", 4L).putExtra("name", "Ann")
        }
        val base = intent.getBase()
        assertEquals("dev.lanvoro.SEND", base.action)
        assertEquals(true, base.getBooleanExtra("flag", false))
        assertArrayEquals(byteArrayOf(1, 2), base.getByteArrayExtra("bytes"))
        assertEquals(1.5, base.getDoubleExtra("ratio", 0.0), 0.0)
        assertEquals(2.5f, base.getFloatExtra("scale", 0f))
        assertEquals(3, base.getIntExtra("count", 0))
        assertEquals(4L, base.getLongExtra("size", 0L))
        assertEquals("Ann", base.getStringExtra("name"))
        // extras keeps one key for each putExtra call, whatever the value's type.
        assertEquals(setOf("flag", "bytes", "ratio", "scale", "count", "size", "name"), intent.extras.keys)

        val fromMap = Intent("dev.lanvoro.SEND", mapOf("count" to 5))
        assertEquals(5, fromMap.getBase().getIntExtra("count", 0))
        assertEquals(mapOf("count" to 5), fromMap.extras)
        // A map value of a type with no putExtra overload, here a List, throws
        // IllegalStateException when the Intent is built.
        assertThrows(IllegalStateException::class.java) { Intent("dev.lanvoro.SEND", mapOf("list" to listOf(1))) }
    }

    @Test
    fun flagsAndDataReachPlatformIntent() {
        // addFlags ORs the flags together: 1 | 4 = 5. setFlags below replaces them, so the result
        // is 2, not 7.
        val intent = Intent("dev.lanvoro.VIEW").addFlags(1).addFlags(4)
        assertEquals(5, intent.flags)
        intent.setFlags(2)
        assertEquals(2, intent.getBase().flags)

        // The string is parsed into a URI and becomes the data.
        intent.setData("https://example.org/page")
        assertEquals("https://example.org/page", intent.getBase().dataString)
        intent.setDataAndType(UriConverterImpl().toUri(File("/tmp/notes.txt")), "text/plain")
        assertEquals("file:///tmp/notes.txt", intent.getBase().dataString)
        assertEquals("text/plain", intent.getBase().type)
        // Passing null for both clears the data and the type on the platform Intent.
        intent.setDataAndType(null, null)
        assertNull(intent.getBase().data)
        assertNull(intent.getBase().type)
    }
}
