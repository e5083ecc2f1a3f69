package dev.lanvoro.poliwhirl.content

import android.widget.Toast

import dev.lanvoro.poliwhirl.graphics.getBase
import dev.lanvoro.poliwhirl.test.R
import dev.lanvoro.poliwhirl.view.base
import dev.lanvoro.poliwhirl.widget.Toaster

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContextsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun contextsReachPluginResourcesAndToastThroughApp() {
        val plugin = app.createConfigurationContext(app.resources.configuration)
        val contexts = Contexts(app, plugin)

        assertSame(plugin, contexts.plugin.getBase())
        assertSame(app, contexts.app.getBase())
        assertSame(plugin.resources, contexts.resources.getBase())
        assertSame(plugin, contexts.inflater.base.context)
        assertEquals(24, contexts.getDrawable(R.drawable.block).getBase().intrinsicWidth)

        contexts.toast(R.string.hello, Toaster.Length.Short)
        assertEquals("Hello", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }
}
