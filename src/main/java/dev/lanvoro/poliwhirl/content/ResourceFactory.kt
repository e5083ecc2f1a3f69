/*
 * Supplies the shared resources property that DimensionFactory, DrawableFactory and StringFactory
 * build on.
 */
package dev.lanvoro.poliwhirl.content

interface ResourceFactory {

  val resources: Resources
}
