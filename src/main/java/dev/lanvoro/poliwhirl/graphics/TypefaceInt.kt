/*
 * Enumerates four text styles combining bold and italic, plus normal.
 */
package dev.lanvoro.poliwhirl.graphics

@Suppress("UNUSED")
enum class TypefaceInt {
    Bold,
    BoldItalic,
    Italic,
    Normal;
}
