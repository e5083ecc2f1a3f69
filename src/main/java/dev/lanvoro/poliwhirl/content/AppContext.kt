package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.widget.Toaster
import java.io.File

/**
 * Represents an app-context that runs for the lifetime of the application. Typically, access to this context
 * should be limited and used only when necessary. For example, UI displays should be invoked with the [Contexts.plugin] to
 * ensure that the correct themes and locales are applied.
 */
interface AppContext : Context {

  /**
   * Directory for cache files owned by the app.
   */
  val cacheDir: File

  val densityDpi: Int

  fun startActivity(action: String, builder: Intent.() -> Unit)

  fun toast(message: String, length: Toaster.Length = Toaster.Length.Long)

  companion object {
    // Nullable backing field so the public property can stay non-null while still being clearable.
    private var mutableInstance: AppContext? = null

    // Reading before any assignment, or after clear(), throws IllegalStateException with
    // "AppContext is null!".
    var instance: AppContext
      get() = checkNotNull(mutableInstance) { "AppContext is null!" }
      set(value) {
        mutableInstance = value
      }

    // Drops the held instance so later reads of instance fail until it is set again.
    fun clear() {
      mutableInstance = null
    }
  }
}
