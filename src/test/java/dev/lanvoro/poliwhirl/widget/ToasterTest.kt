/*
 * Under Robolectric, checks that ToasterImpl shows toasts with the expected text and duration,
 * reading each result from ShadowToast. A string with an explicit length and a resource id with no
 * length are checked in turn. The test expects LENGTH_LONG for the id-only call. coToast is
 * launched on the main dispatcher.
 */
package dev.lanvoro.poliwhirl.widget

import android.os.Looper
import android.widget.Toast

import dev.lanvoro.poliwhirl.content.AppContext
import dev.lanvoro.poliwhirl.content.PluginContext
import dev.lanvoro.poliwhirl.test.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToasterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val toaster: Toaster = ToasterImpl(AppContext(app), PluginContext(app), Dispatchers.Main)

    /**
     * Reads only the most recent toast, so each check must directly follow the call it verifies.
     */
    private fun assertToast(text: String, duration: Int) {
        assertEquals(text, ShadowToast.getTextOfLatestToast())
        assertEquals(duration, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun toastsTextAndResources() {
        toaster.toast("Plain", Toaster.Length.Short)
        assertToast("Plain", Toast.LENGTH_SHORT)
        toaster.toast(R.string.hello)
        assertToast("Hello", Toast.LENGTH_LONG)
    }

    @Test
    fun coToastShowsOnMainDispatcher() {
        CoroutineScope(Dispatchers.Main).launch { toaster.coToast(R.string.hello, Toaster.Length.Short) }
        // The launched coroutine waits queued on the main looper until idling runs it, so the
        // assertion must come after.
        shadowOf(Looper.getMainLooper()).idle()
        assertToast("Hello", Toast.LENGTH_SHORT)
    }
}
