/*
 * Wraps a platform Drawable as Drawable, exposing it through base.
 */
package dev.lanvoro.poliwhirl.graphics

internal class DrawableImpl(val base: android.graphics.drawable.Drawable) : Drawable
