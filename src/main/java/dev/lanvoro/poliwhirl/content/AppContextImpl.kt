/*
 * Wraps the application's Android Context as AppContext. The shared Context members are those of
 * PluginContextImpl on the same base; toasts are shown as ToasterImpl shows them.
 */
package dev.lanvoro.poliwhirl.content

import android.widget.Toast

import dev.lanvoro.poliwhirl.widget.Toaster

import java.io.File

class AppContextImpl(val base: android.content.Context) : AppContext, Context by PluginContextImpl(base) {

    override val cacheDir: File
        get() = base.cacheDir

    override val densityDpi: Int
        get() = base.resources.displayMetrics.densityDpi

    /**
     * An application context can only start activities in a new task, so that flag comes first;
     * the builder may still replace it through setFlags.
     */
    override fun startActivity(action: String, builder: Intent.() -> Unit) {
        val intent = Intent(action) {
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            builder()
        }
        base.startActivity(intent.getBase())
    }

    override fun toast(message: String, length: Toaster.Length) {
        Toast.makeText(base, message, length.ordinal).show()
    }
}
