/*
 * Four overloads build a Contexts from an app and a plugin context. Each side may be a wrapper or
 * a raw Android Context, which is wrapped first.
 */
package dev.lanvoro.poliwhirl.content

import android.content.Context

fun Contexts(
  app: AppContext,
  plugin: PluginContext,
): Contexts = ContextsImpl(app, plugin)

fun Contexts(
  app: AppContext,
  plugin: Context,
): Contexts = ContextsImpl(app, PluginContext(plugin))

fun Contexts(
  app: Context,
  plugin: PluginContext,
): Contexts = ContextsImpl(AppContext(app), plugin)

fun Contexts(
  app: Context,
  plugin: Context,
): Contexts = ContextsImpl(AppContext(app), PluginContext(plugin))
