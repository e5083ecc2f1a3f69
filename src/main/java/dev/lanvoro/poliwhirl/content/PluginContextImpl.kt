/*
 * Lets plugin code reach resources, strings, drawables and the layout inflater of an Android
 * Context through cross-platform types. Each result from the Context is wrapped in the matching
 * Impl class. The inflater and resources wrappers are created once, at construction, and are
 * reused.
 */
package dev.lanvoro.poliwhirl.content

import android.content.Context

import dev.lanvoro.alakazam.android.core.drawableToBitmap
import dev.lanvoro.alakazam.android.core.getCompatDrawable
import dev.lanvoro.alakazam.android.core.getInflater
import dev.lanvoro.poliwhirl.graphics.Bitmap
import dev.lanvoro.poliwhirl.graphics.BitmapImpl
import dev.lanvoro.poliwhirl.graphics.Drawable
import dev.lanvoro.poliwhirl.graphics.DrawableImpl
import dev.lanvoro.poliwhirl.view.LayoutInflater
import dev.lanvoro.poliwhirl.view.LayoutInflaterImpl

class PluginContextImpl(val base: Context) : PluginContext {

    override val inflater: LayoutInflater = LayoutInflaterImpl(base.getInflater())
    override val resources: Resources = ResourcesImpl(base.resources)

    /**
     * Converts the drawable with the given id into an Android bitmap, then wraps it in BitmapImpl.
     */
    override fun drawableToBitmap(id: Int): Bitmap = BitmapImpl(base.drawableToBitmap(id))

    override fun getDrawable(id: Int): Drawable = DrawableImpl(base.getCompatDrawable(id))

    override fun getString(id: Int): String = base.getString(id)

    /**
     * The args are spread into the Context call as format arguments for the string resource.
     */
    override fun getString(id: Int, vararg args: Any): String = base.getString(id, *args)

    override fun setTheme(id: Int) = base.setTheme(id)
}
