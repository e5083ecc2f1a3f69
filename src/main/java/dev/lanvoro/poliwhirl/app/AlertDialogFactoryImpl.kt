/*
 * Creates dialogs from a fresh AlertDialogBuilderImpl on the plugin context for each call.
 */
package dev.lanvoro.poliwhirl.app

import dev.lanvoro.poliwhirl.content.AppContext
import dev.lanvoro.poliwhirl.content.PluginContext

import javax.inject.Inject

class AlertDialogFactoryImpl @Inject constructor(
    private val plugin: PluginContext,
    private val app: AppContext
) : AlertDialogFactory {

    override fun build(builder: AlertDialog.Builder.() -> AlertDialog.Builder): AlertDialog =
        AlertDialogBuilderImpl(plugin).builder().create()

    override fun show(builder: AlertDialog.Builder.() -> AlertDialog.Builder): AlertDialog =
        build(builder).apply { show() }
}
