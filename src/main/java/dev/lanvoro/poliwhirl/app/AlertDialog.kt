/*
 * Describes a dialog and its fluent builder. Each Builder setter returns the Builder, so calls
 * chain until create or show ends the chain with an AlertDialog. Both listener types are fun
 * interfaces, so lambdas can stand in for them.
 */
package dev.lanvoro.poliwhirl.app

import dev.lanvoro.poliwhirl.graphics.Drawable

interface AlertDialog {

  fun show()

  fun dismiss()

  interface Builder {

    fun setTitle(stringRes: Int): Builder

    fun setTitle(title: String): Builder

    fun setMessage(stringRes: Int): Builder

    fun setMessage(message: String): Builder

    fun setIcon(iconRes: Int): Builder

    fun setIcon(icon: Drawable): Builder

    /**
     * @param view platform view
     */
    fun setView(view: Any): Builder

    fun setCancelable(cancelable: Boolean): Builder

    fun setOnDismissListener(listener: OnDismissListener): Builder

    // Items come from a string-array resource here and from a list in the overload below. Both
    // report clicks through OnClickListener, which receives the dialog and an Int index as which.
    fun setSingleChoiceItems(arrayRes: Int, checkedItem: Int, listener: OnClickListener): Builder

    fun setSingleChoiceItems(items: List<String>, checkedItem: Int, listener: OnClickListener): Builder

    // onClick defaults to null, so a button can be added with no action. This overload takes no
    // label argument.
    fun setSimpleNegativeButton(onClick: (() -> Unit)? = null): Builder

    fun setSimpleNegativeButton(stringRes: Int, onClick: (() -> Unit)? = null): Builder

    fun setSimpleNegativeButton(label: String, onClick: (() -> Unit)? = null): Builder

    fun setSimplePositiveButton(onClick: (() -> Unit)? = null): Builder

    fun setSimplePositiveButton(stringRes: Int, onClick: (() -> Unit)? = null): Builder

    fun setSimplePositiveButton(label: String, onClick: (() -> Unit)? = null): Builder

    fun setSimpleNeutralButton(stringRes: Int, onClick: (() -> Unit)? = null): Builder

    fun setSimpleNeutralButton(label: String, onClick: (() -> Unit)? = null): Builder

    fun create(): AlertDialog

    fun show(): AlertDialog
  }

  fun interface OnClickListener {

    fun onClick(dialog: AlertDialog, which: Int)
  }

  fun interface OnDismissListener {

    fun onDismiss(dialog: AlertDialog)
  }
}
