/*
 * Wraps an Android Context as PluginContext and unwraps it again by cast.
 */
package dev.lanvoro.poliwhirl.content

import android.content.Context

fun PluginContext.getBase(): Context = (this as PluginContextImpl).base

fun PluginContext(context: Context): PluginContext = PluginContextImpl(context)
