/*
 * Wraps a platform AlertDialog as AlertDialog, forwarding show and dismiss to base.
 */
package dev.lanvoro.poliwhirl.app

internal class AlertDialogImpl(val base: android.app.AlertDialog) : AlertDialog {

    override fun show() = base.show()

    override fun dismiss() = base.dismiss()
}
