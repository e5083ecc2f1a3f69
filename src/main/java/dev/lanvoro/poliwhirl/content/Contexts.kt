package dev.lanvoro.poliwhirl.content

/**
 * Container class to hold all of the built-in context
 *
 * This class provides referenced to the plugin context and app context to prevent concerns with the
 * incorrect one being passed around (or invoked directly).
 */
interface Contexts {

  /**
   * Use for UI so the plugin's themes and locales apply.
   */
  val plugin: PluginContext

  val app: AppContext
}
