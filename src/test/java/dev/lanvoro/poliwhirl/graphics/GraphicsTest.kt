/*
 * Robolectric tests cover the graphics wrappers. The bitmap factory must decode PNG bytes from a
 * slice of an array and render a drawable resource at its intrinsic size. Bitmap and Drawable must
 * wrap platform objects so that getBase returns the same instance. Each Typeface and TypefaceInt
 * constant must map to the matching platform constant. pngBytes is shared with the
 * dependency-injection tests.
 */
package dev.lanvoro.poliwhirl.graphics

import android.graphics.drawable.ColorDrawable

import dev.lanvoro.poliwhirl.content.PluginContext
import dev.lanvoro.poliwhirl.test.R

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream

import javax.imageio.ImageIO

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The blank ARGB image is encoded on the JVM with ImageIO, so the bytes do not depend on Android's
 * encoder.
 */
fun pngBytes(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
    ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", it)
}.toByteArray()

@RunWith(RobolectricTestRunner::class)
class GraphicsTest {

    @Test
    fun bitmapFactoryDecodesBytesAndRendersDrawables() {
        val factory = BitmapFactoryImpl(PluginContext(RuntimeEnvironment.getApplication()))
        val png = pngBytes(5, 3)
        // The PNG is surrounded by two bytes before it and one after, so offset 2 with length
        // png.size selects exactly the image; any other offset would not start at the PNG header.
        val decoded = factory.decodeByteArray(byteArrayOf(9, 9) + png + byteArrayOf(9), 2, png.size)
        assertEquals(5, decoded.width)
        assertEquals(3, decoded.height)

        val rendered = factory.drawableToBitmap(R.drawable.block)
        assertEquals(24, rendered.width)
        assertEquals(16, rendered.height)

        val bitmap = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
        // The wrappers keep the platform object they are given, so getBase returns the same
        // instance.
        assertSame(bitmap, Bitmap(bitmap).getBase())
        val drawable = ColorDrawable(0xFF00FF00.toInt())
        assertSame(drawable, Drawable(drawable).getBase())
    }

    @Test
    fun typefacesMapToPlatformConstants() {
        // The lists are compared in the order of values(), so reordering either enum breaks these
        // checks even if each mapping stays correct.
        assertEquals(
            listOf(android.graphics.Typeface.MONOSPACE, android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.SERIF),
            Typeface.values().map { it.getBase() })
        assertEquals(
            listOf(android.graphics.Typeface.BOLD, android.graphics.Typeface.BOLD_ITALIC, android.graphics.Typeface.ITALIC, android.graphics.Typeface.NORMAL),
            TypefaceInt.values().map { it.getBase() })
    }
}
