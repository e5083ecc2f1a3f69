/*
 * Resolves string ids through resources and spreads args so that each one reaches getString as its
 * own format argument.
 */
package dev.lanvoro.poliwhirl.content

interface StringFactory : ResourceFactory {

  fun fromRes(id: Int): String {
    return resources.getString(id)
  }

  fun fromRes(id: Int, vararg args: Any): String {
    return resources.getString(id, *args)
  }
}
