/*
 * Shows Toast messages from plain text or string resources. Resource ids are resolved against the
 * plugin context, while every toast is shown with the app context. The suspend variants switch to
 * the main dispatcher before showing. The plain variants show on whatever thread calls them.
 */
package dev.lanvoro.poliwhirl.widget

import android.widget.Toast

import androidx.annotation.StringRes

import dev.lanvoro.alakazam.kotlin.core.MainDispatcher
import dev.lanvoro.poliwhirl.content.AppContext
import dev.lanvoro.poliwhirl.content.getBase
import dev.lanvoro.poliwhirl.content.PluginContext

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ToasterImpl @Inject constructor(
    private val appContext: AppContext,
    private val pluginContext: PluginContext,
    private val main: MainDispatcher
) : Toaster {
    override fun toast(message: String, length: Toaster.Length) {
        // The enum's ordinal becomes the Toast duration, so the declaration order of Length must
        // match Toast's duration constants.
        Toast.makeText(appContext.getBase(), message, length.ordinal).show()
    }

    override fun toast(@StringRes message: Int, length: Toaster.Length) {
        toast(pluginContext.getBase().getString(message), length)
    }

    /**
     * withContext(main) makes this callable from any coroutine, because the toast is always
     * created on the main dispatcher.
     */
    override suspend fun coToast(message: String, length: Toaster.Length) = withContext(main) {
        Toast.makeText(appContext.getBase(), message, length.ordinal).show()
    }

    /**
     * The string lookup runs on the caller's dispatcher, and only the delegated coToast switches
     * to main.
     */
    override suspend fun coToast(@StringRes message: Int, length: Toaster.Length) {
        coToast(pluginContext.getBase().getString(message), length)
    }
}
