/*
 * Extends Context by turning a drawable resource id into a Bitmap.
 */
package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.graphics.Bitmap

interface PluginContext : Context {

  fun drawableToBitmap(id: Int): Bitmap
}
