/*
 * Wraps a platform Bitmap as Bitmap, exposing it through base.
 */
package dev.lanvoro.poliwhirl.graphics

internal class BitmapImpl(val base: android.graphics.Bitmap) : Bitmap {
    override val width: Int
        get() = base.width
    override val height: Int
        get() = base.height
}
