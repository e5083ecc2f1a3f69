/*
 * Robolectric tests cover the context wrappers. Contexts must take resources, the inflater and
 * drawables from the plugin context, while toasts go through the app context. AppContext must
 * start activities, show toasts, hold a global instance that can be cleared, and build
 * FileProvider URIs. PluginContext and Resources must format strings and plurals, render drawables
 * to bitmaps, and resolve dimensions. The string, drawable, dimension, plural and array values
 * come from test resources.
 */
package dev.lanvoro.poliwhirl.content

import android.graphics.drawable.GradientDrawable
import android.widget.Toast

import dev.lanvoro.poliwhirl.graphics.getBase
import dev.lanvoro.poliwhirl.net.UriImpl
import dev.lanvoro.poliwhirl.test.R
import dev.lanvoro.poliwhirl.view.base
import dev.lanvoro.poliwhirl.widget.Toaster

import java.io.File

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContextsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun contextsReachPluginResourcesAndToastThroughApp() {
        // A configuration context is a separate Context object. The assertSame checks can
        // therefore tell whether a member came from the plugin context or from app.
        val plugin = app.createConfigurationContext(app.resources.configuration)
        val contexts = Contexts(app, plugin)

        assertSame(plugin, contexts.plugin.getBase())
        assertSame(app, contexts.app.getBase())
        // Resources and the inflater both come from the plugin context, not from app.
        assertSame(plugin.resources, contexts.resources.getBase())
        assertSame(plugin, contexts.inflater.base.context)
        assertEquals(24, contexts.getDrawable(R.drawable.block).getBase().intrinsicWidth)

        // The resource id is resolved to "Hello". The length is passed on as its ordinal, so Short
        // (ordinal 0) matches Toast.LENGTH_SHORT, which is 0.
        contexts.toast(R.string.hello, Toaster.Length.Short)
        assertEquals("Hello", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun appContextStartsActivitiesAndToasts() {
        val context = AppContext(app)
        assertEquals(app.cacheDir, context.cacheDir)
        assertEquals(app.resources.displayMetrics.densityDpi, context.densityDpi)

        // The builder's extra is added after FLAG_ACTIVITY_NEW_TASK; Robolectric records the
        // intent instead of launching anything.
        context.startActivity("dev.lanvoro.OPEN") { putExtra("id", 7) }
        val started = shadowOf(app).nextStartedActivity
        assertEquals("dev.lanvoro.OPEN", started.action)
        assertEquals(7, started.getIntExtra("id", 0))

        // With no length given, the toast is long (Toast.LENGTH_LONG, ordinal 1).
        context.toast("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun appContextInstanceThrowsUnlessSet() {
        // The instance throws until it is set. The test clears it at the end, so other tests again
        // start with no instance set.
        assertThrows(IllegalStateException::class.java) { AppContext.instance }
        val context = AppContext(app)
        AppContext.instance = context
        assertSame(context, AppContext.instance)
        AppContext.clear()
        assertThrows(IllegalStateException::class.java) { AppContext.instance }
    }

    @Test
    fun fileProviderUriCoversOnlyConfiguredPaths() {
        val context = AppContext(app)
        val authority = "dev.lanvoro.poliwhirl.test.files"
        val uri = context.getFileProviderUri(File(app.cacheDir, "shared/report.txt"), authority)
        assertEquals("content://$authority/shared/report.txt", (uri as UriImpl).uri.toString())
        assertThrows(IllegalArgumentException::class.java) {
            context.getFileProviderUri(File(app.filesDir, "report.txt"), authority)
        }
    }

    @Test
    fun pluginContextFormatsStringsAndRendersDrawables() {
        val plugin = PluginContext(app)
        assertEquals("Hello, Bo! You have 3 new messages.", plugin.getString(R.string.greeting, "Bo", 3))
        assertTrue(plugin.getDrawable(R.drawable.block).getBase() is GradientDrawable)
        // The drawable is rendered at its intrinsic size of 24 by 16 pixels.
        val bitmap = plugin.drawableToBitmap(R.drawable.block)
        assertEquals(24, bitmap.width)
        assertEquals(16, bitmap.height)
    }

    @Test
    fun resourcesAndFactoriesResolveValues() {
        val resources = PluginContext(app).resources
        assertEquals(12f, resources.getDimension(R.dimen.gap))
        assertEquals(3, resources.getDimensionPixelSize(R.dimen.half))
        assertEquals("1 file", resources.getQuantityString(R.plurals.files, 1, 1))
        assertEquals("4 files", resources.getQuantityString(R.plurals.files, 4, 4))
        // Without format arguments the plural is returned unformatted, so "%d" stays in the text.
        assertEquals("%d files", resources.getQuantityString(R.plurals.files, 4))
        assertArrayEquals(arrayOf("Red", "Green", "Blue"), resources.getStringArray(R.array.colours))

        // Only resources is supplied. fromRes, dp and sp come from implementations in the two
        // interfaces and read through that property.
        val factory = object : StringFactory, DimensionFactory {
            override val resources = resources
        }
        assertEquals("Hello", factory.fromRes(R.string.hello))
        assertEquals("Hello, Cy! You have 1 new messages.", factory.fromRes(R.string.greeting, "Cy", 1))
        assertEquals(12f, factory.dp(R.dimen.gap))
        // For this dimension, dp and sp both give the same 12f that getDimension returned.
        assertEquals(12f, factory.sp(R.dimen.gap))
    }
}
