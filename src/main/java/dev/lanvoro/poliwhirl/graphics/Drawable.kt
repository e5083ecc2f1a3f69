/*
 * Declares an empty interface, so implementers need supply no members.
 */
package dev.lanvoro.poliwhirl.graphics

@Suppress("UNUSED")
interface Drawable
