/*
 * Maps the library's typeface family and style cases onto Android Typeface constants.
 */
package dev.lanvoro.poliwhirl.graphics

/**
 * Neither when has an else branch, so a new Typeface or TypefaceInt case fails to compile until
 * mapped here.
 */
fun Typeface.getBase(): android.graphics.Typeface = when (this) {
  Typeface.Monospace -> android.graphics.Typeface.MONOSPACE
  Typeface.SansSerif -> android.graphics.Typeface.SANS_SERIF
  Typeface.Serif -> android.graphics.Typeface.SERIF
}

fun TypefaceInt.getBase(): Int = when (this) {
  TypefaceInt.Bold -> android.graphics.Typeface.BOLD
  TypefaceInt.BoldItalic -> android.graphics.Typeface.BOLD_ITALIC
  TypefaceInt.Italic -> android.graphics.Typeface.ITALIC
  TypefaceInt.Normal -> android.graphics.Typeface.NORMAL
}
