/*
 * Adds to ResourceFactory a no-argument fromRes that yields a Drawable.
 */
package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.graphics.Drawable

interface DrawableFactory : ResourceFactory {

  fun fromRes(): Drawable
}
