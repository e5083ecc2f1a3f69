/*
 * Both sp and dp return the raw resources.getDimension value for id.
 */
package dev.lanvoro.poliwhirl.content

interface DimensionFactory : ResourceFactory {

  fun sp(id: Int): Float {
    return resources.getDimension(id)
  }

  fun dp(id: Int): Float {
    return resources.getDimension(id)
  }
}
