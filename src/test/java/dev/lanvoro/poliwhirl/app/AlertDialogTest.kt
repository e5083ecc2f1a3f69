/*
 * Robolectric tests check that the dialog factory produces real platform dialogs. Show opens the
 * dialog and wires the title, message, button and dismiss listener. Build returns a dialog that is
 * not yet visible. The AlertDialog(contexts) helper opens one. Each check reads the platform
 * dialog through getBase and Robolectric shadows.
 */
package dev.lanvoro.poliwhirl.app

import android.content.DialogInterface
import android.os.Looper

import dev.lanvoro.poliwhirl.content.Contexts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AlertDialogTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application stands in for both the app context and the plugin context.
     */
    private val contexts = Contexts(app, app)
    private val factory = AlertDialogFactoryImpl(contexts.plugin, contexts.app)

    @Test
    fun showOpensDialogWhoseButtonRunsItsAction() {
        var pressed = false
        var dismissed: AlertDialog? = null
        val dialog = factory.show {
            setTitle("Delete?").setMessage("It cannot be undone.")
                .setSimplePositiveButton { pressed = true }
                .setOnDismissListener { dismissed = it }
        }
        val base = dialog.getBase()
        assertTrue(base.isShowing)
        assertEquals("Delete?", shadowOf(base).title)
        assertEquals("It cannot be undone.", shadowOf(base).message)
        val ok = base.getButton(DialogInterface.BUTTON_POSITIVE)
        // "OK" is the platform default label, because setSimplePositiveButton was given no label.
        assertEquals("OK", ok.text)

        ok.performClick()
        // The click only posts the dismiss to the main looper, so the looper is idled before the
        // asserts check that the dialog has closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pressed)
        assertFalse(base.isShowing)
        // The listener receives a new wrapper, so the check compares the platform dialogs, not the
        // wrappers.
        assertSame(base, dismissed!!.getBase())
    }

    @Test
    fun buildDoesNotShowAndSingleChoiceReportsTappedIndex() {
        var chosen = -1
        val dialog = factory.build {
            setSingleChoiceItems(listOf("Low", "Mid", "High"), 0) { _, which -> chosen = which }
        }
        assertFalse(dialog.getBase().isShowing)
        dialog.show()
        // Index 2 is "High" in the list given to setSingleChoiceItems.
        shadowOf(dialog.getBase()).clickOnItem(2)
        assertEquals(2, chosen)
    }

    @Test
    fun alertDialogFromContextsShows() {
        // The block gets the builder as `it`. The asserts that follow show that this call both
        // creates and shows the dialog.
        val dialog = AlertDialog(contexts) { it.setTitle("Hi").setSimpleNegativeButton() }
        assertSame(ShadowAlertDialog.getLatestAlertDialog(), dialog.getBase())
        assertTrue(dialog.getBase().isShowing)
        dialog.dismiss()
        assertFalse(dialog.getBase().isShowing)
    }
}
