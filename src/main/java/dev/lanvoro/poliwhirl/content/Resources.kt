/*
 * Exposes lookups by resource id for dimensions, quantity strings, strings and string arrays. The
 * vararg overloads pass formatting arguments along with the id.
 */
package dev.lanvoro.poliwhirl.content

/**
 * A simple wrapper for the platform resources.
 */
interface Resources {

  fun getDimension(id: Int): Float

  fun getDimensionPixelSize(id: Int): Int

  fun getQuantityString(id: Int, quantity: Int): String

  fun getQuantityString(id: Int, quantity: Int, vararg args: Any): String

  fun getString(id: Int): String

  fun getString(id: Int, vararg args: Any): String

  fun getStringArray(id: Int): Array<String>
}
