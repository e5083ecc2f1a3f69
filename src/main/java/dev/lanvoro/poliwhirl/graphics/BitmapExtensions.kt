/*
 * Converts between the Bitmap wrapper and Android's Bitmap in both directions.
 */
package dev.lanvoro.poliwhirl.graphics

fun Bitmap.getBase(): android.graphics.Bitmap = (this as BitmapImpl).base

fun Bitmap(base: android.graphics.Bitmap): Bitmap = BitmapImpl(base)
