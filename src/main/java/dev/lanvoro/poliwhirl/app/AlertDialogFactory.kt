/*
 * Turns a lambda that configures a Builder into an AlertDialog, either built or shown.
 */
package dev.lanvoro.poliwhirl.app

interface AlertDialogFactory {

  fun build(builder: AlertDialog.Builder.() -> AlertDialog.Builder): AlertDialog

  fun show(builder: AlertDialog.Builder.() -> AlertDialog.Builder): AlertDialog
}
