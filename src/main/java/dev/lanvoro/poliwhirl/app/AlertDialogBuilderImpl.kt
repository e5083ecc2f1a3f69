/*
 * Builds platform dialogs on the plugin context. Every setter forwards to the platform builder and
 * returns this; listeners receive the firing dialog wrapped as AlertDialog.
 */
package dev.lanvoro.poliwhirl.app

import android.content.DialogInterface
import android.view.View

import dev.lanvoro.poliwhirl.content.PluginContext
import dev.lanvoro.poliwhirl.content.getBase
import dev.lanvoro.poliwhirl.graphics.Drawable
import dev.lanvoro.poliwhirl.graphics.getBase

/**
 * Each instance holds one platform builder, and every setter returns the same object, so a chain
 * of calls keeps configuring one dialog until create or show.
 */
internal class AlertDialogBuilderImpl(plugin: PluginContext) : AlertDialog.Builder {

    /**
     * The platform builder is made on the plugin's base Context, so a string or array resource id
     * passed to a setter is resolved against that Context's resources.
     */
    private val base = android.app.AlertDialog.Builder(plugin.getBase())

    override fun setTitle(stringRes: Int) = apply { base.setTitle(stringRes) }

    override fun setTitle(title: String) = apply { base.setTitle(title) }

    override fun setMessage(stringRes: Int) = apply { base.setMessage(stringRes) }

    override fun setMessage(message: String) = apply { base.setMessage(message) }

    override fun setIcon(iconRes: Int) = apply { base.setIcon(iconRes) }

    override fun setIcon(icon: Drawable) = apply { base.setIcon(icon.getBase()) }

    /**
     * The argument is cast to an Android View; passing anything else throws ClassCastException
     * here, at the time the builder is configured.
     */
    override fun setView(view: Any) = apply { base.setView(view as View) }

    override fun setCancelable(cancelable: Boolean) = apply { base.setCancelable(cancelable) }

    override fun setOnDismissListener(listener: AlertDialog.OnDismissListener) = apply {
        // Each dismiss event wraps the platform dialog in a new AlertDialogImpl, so the listener's
        // argument is a different object from the one create returned; compare the two through
        // their base.
        base.setOnDismissListener { listener.onDismiss(it.wrap()) }
    }

    override fun setSingleChoiceItems(arrayRes: Int, checkedItem: Int, listener: AlertDialog.OnClickListener) = apply {
        // `which` is the index of the tapped row in the resource array; checkedItem selects the
        // row that starts out checked.
        base.setSingleChoiceItems(arrayRes, checkedItem) { dialog, which -> listener.onClick(dialog.wrap(), which) }
    }

    override fun setSingleChoiceItems(items: List<String>, checkedItem: Int, listener: AlertDialog.OnClickListener) = apply {
        // The list is copied to an array in the same order, so `which` can index straight back
        // into items.
        base.setSingleChoiceItems(items.toTypedArray(), checkedItem) { dialog, which -> listener.onClick(dialog.wrap(), which) }
    }

    /**
     * Uses the platform's Cancel label. The platform click arguments are dropped, and a null
     * onClick still adds a button that only closes the dialog.
     */
    override fun setSimpleNegativeButton(onClick: (() -> Unit)?) = setSimpleNegativeButton(android.R.string.cancel, onClick)

    override fun setSimpleNegativeButton(stringRes: Int, onClick: (() -> Unit)?) = apply {
        base.setNegativeButton(stringRes) { _, _ -> onClick?.invoke() }
    }

    override fun setSimpleNegativeButton(label: String, onClick: (() -> Unit)?) = apply {
        base.setNegativeButton(label) { _, _ -> onClick?.invoke() }
    }

    /**
     * Uses the platform's OK label; the button otherwise behaves like the overloads below.
     */
    override fun setSimplePositiveButton(onClick: (() -> Unit)?) = setSimplePositiveButton(android.R.string.ok, onClick)

    override fun setSimplePositiveButton(stringRes: Int, onClick: (() -> Unit)?) = apply {
        base.setPositiveButton(stringRes) { _, _ -> onClick?.invoke() }
    }

    override fun setSimplePositiveButton(label: String, onClick: (() -> Unit)?) = apply {
        base.setPositiveButton(label) { _, _ -> onClick?.invoke() }
    }

    override fun setSimpleNeutralButton(stringRes: Int, onClick: (() -> Unit)?) = apply {
        base.setNeutralButton(stringRes) { _, _ -> onClick?.invoke() }
    }

    override fun setSimpleNeutralButton(label: String, onClick: (() -> Unit)?) = apply {
        base.setNeutralButton(label) { _, _ -> onClick?.invoke() }
    }

    /**
     * Every call builds a new platform dialog from the current settings, so calling it twice gives
     * two separate dialogs.
     */
    override fun create(): AlertDialog = AlertDialogImpl(base.create())

    override fun show(): AlertDialog = create().apply { show() }

    /**
     * This cast throws ClassCastException if the DialogInterface is not an
     * android.app.AlertDialog.
     */
    private fun DialogInterface.wrap(): AlertDialog = AlertDialogImpl(this as android.app.AlertDialog)
}
