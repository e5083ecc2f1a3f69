/*
 * Enumerates three typeface families: monospace, sans-serif and serif, carrying no data.
 */
package dev.lanvoro.poliwhirl.graphics

@Suppress("UNUSED")
enum class Typeface {
    Monospace,
    SansSerif,
    Serif;
}
