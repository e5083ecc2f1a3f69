/*
 * Abstracts producing Bitmap instances from a byte range or an integer resource identifier.
 */
package dev.lanvoro.poliwhirl.graphics

interface BitmapFactory {
    fun decodeByteArray(bytes: ByteArray, offset: Int, size: Int): Bitmap
    fun drawableToBitmap(drawableRes: Int): Bitmap
}
