/*
 * Converts between the Drawable wrapper and Android's Drawable in both directions.
 */
package dev.lanvoro.poliwhirl.graphics

fun Drawable.getBase(): android.graphics.drawable.Drawable = (this as DrawableImpl).base

fun Drawable(base: android.graphics.drawable.Drawable): Drawable = DrawableImpl(base)
