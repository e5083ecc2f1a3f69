/*
 * Wraps platform bitmap work behind the Bitmap interface: decoding bytes and rendering drawable
 * resources, each result wrapped in BitmapImpl.
 */
package dev.lanvoro.poliwhirl.graphics

import dev.lanvoro.alakazam.android.core.drawableToBitmap
import dev.lanvoro.poliwhirl.content.PluginContext
import dev.lanvoro.poliwhirl.content.PluginContextImpl

import javax.inject.Inject

class BitmapFactoryImpl @Inject constructor(private val pluginContext: PluginContext) : BitmapFactory {
    override fun decodeByteArray(bytes: ByteArray, offset: Int, size: Int): Bitmap =
        BitmapImpl(android.graphics.BitmapFactory.decodeByteArray(bytes, offset, size))

    override fun drawableToBitmap(drawableRes: Int): Bitmap {
        // Needs the injected PluginContext to be a PluginContextImpl; any other implementation
        // fails this cast with ClassCastException.
        val context = (pluginContext as PluginContextImpl).base
        return BitmapImpl(context.drawableToBitmap(drawableRes))
    }
}
