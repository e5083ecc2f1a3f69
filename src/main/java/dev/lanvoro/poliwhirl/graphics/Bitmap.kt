/*
 * Exposes only a bitmap's width and height as read-only integers.
 */
package dev.lanvoro.poliwhirl.graphics

interface Bitmap {
    val width: Int
    val height: Int
}
