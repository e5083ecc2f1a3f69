package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.graphics.Drawable
import dev.lanvoro.poliwhirl.view.LayoutInflater

/**
 * Represents a generic app context. This is shared between [AppContext] and [PluginContext].
 */
interface Context {

  /**
   * Inflater bound to this context, so layouts pick up its theme and resources.
   */
  val inflater: LayoutInflater

  val resources: Resources

  fun getDrawable(id: Int): Drawable

  fun getString(id: Int): String

  fun getString(id: Int, vararg args: Any): String

  /**
   * Changes the theme for later lookups through this context.
   */
  fun setTheme(id: Int)
}
