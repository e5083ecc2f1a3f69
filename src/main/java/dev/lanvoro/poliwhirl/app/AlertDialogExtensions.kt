/*
 * Creates dialogs from a plugin and app context pair through AlertDialogFactoryImpl, and unwraps a
 * dialog to the platform dialog it holds.
 */
package dev.lanvoro.poliwhirl.app

import dev.lanvoro.poliwhirl.content.Contexts
import dev.lanvoro.poliwhirl.content.PluginContext

import android.content.Context

/**
 * Throws ClassCastException for any AlertDialog not built as an AlertDialogImpl.
 */
fun AlertDialog.getBase(): android.app.AlertDialog = (this as AlertDialogImpl).base

/**
 * The builder lambda gets a Builder and returns the one the factory's show uses.
 */
fun AlertDialog(
  contexts: Contexts,
  builder: (AlertDialog.Builder) -> AlertDialog.Builder,
): AlertDialog = AlertDialogFactoryImpl(contexts.plugin, contexts.app).show(builder)

/**
 * Packs both contexts into Contexts and delegates to the overload above.
 */
fun AlertDialog(
  plugin: PluginContext,
  app: Context,
  builder: (AlertDialog.Builder) -> AlertDialog.Builder,
): AlertDialog = AlertDialog(Contexts(app = app, plugin = plugin), builder)
