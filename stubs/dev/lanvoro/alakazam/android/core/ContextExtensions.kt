/*
 * Stand-in for the maker's helper library dev.lanvoro.alakazam (android.core), which no registry
 * serves: only the Context extensions this library calls.
 */
package dev.lanvoro.alakazam.android.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.getCompatDrawable(id: Int): Drawable = checkNotNull(ContextCompat.getDrawable(this, id))

/**
 * Renders the drawable with the given id at its intrinsic size onto a new bitmap.
 */
fun Context.drawableToBitmap(id: Int): Bitmap {
    val drawable = getCompatDrawable(id)
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
