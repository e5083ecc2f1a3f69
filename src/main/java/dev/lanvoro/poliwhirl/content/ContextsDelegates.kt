@file:JvmName("ContextsKt")

package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.graphics.Drawable
import dev.lanvoro.poliwhirl.view.LayoutInflater
import dev.lanvoro.poliwhirl.widget.Toaster

// region: Delegates

/**
 * Provides access to an updated [LayoutInflater] from the [Contexts.plugin]. Prefer to use this rather than
 * inflating with a [android.content.Context] since access to resources will be consistent.
 */
val Contexts.inflater: LayoutInflater get() = plugin.inflater

/**
 * Provides access to an updated [Resources] from the [Contexts.plugin]. Prefer to use this rather than
 * relying on an [android.content.Context] since access to resources will be consistent
 */
val Contexts.resources: Resources get() = plugin.resources

// endregion

// region: Extensions

/**
 * Invokes via the plugin context's [Context.getDrawable]
 */
fun Contexts.getDrawable(id: Int): Drawable {
  // Drawables come from the plugin context so its themes and resources apply rather than the
  // app's.
  return plugin.getDrawable(id)
}

/**
 * Invokes via the app context [AppContext.toast]
 */
fun Contexts.toast(message: String, length: Toaster.Length = Toaster.Length.Long) {
  // Toasts need the app context, which lives for the whole application.
  app.toast(message, length)
}

/**
 * Invokes via the app context [AppContext.toast]
 */
fun Contexts.toast(message: Int, length: Toaster.Length = Toaster.Length.Long) {
  // The string is resolved through the plugin context, so its locale and resources apply, and only
  // the display goes through the app context.
  toast(plugin.getString(message), length)
}

// endregion
