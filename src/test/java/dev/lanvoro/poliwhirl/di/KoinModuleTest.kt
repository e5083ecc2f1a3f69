/*
 * A Robolectric test starts Koin with a module of caller-owned instances together with
 * poliwhirlModule, then resolves and uses every service once. It checks dialogs, bitmap decoding,
 * MIME lookup, preferences, toasts and file URIs, and checks that each Toaster lookup gives a new
 * instance.
 */
package dev.lanvoro.poliwhirl.di

import android.content.Context

import com.fredporciuncula.flow.preferences.FlowSharedPreferences

import dev.lanvoro.alakazam.kotlin.core.MainDispatcher
import dev.lanvoro.poliwhirl.app.AlertDialogFactory
import dev.lanvoro.poliwhirl.content.AppContext
import dev.lanvoro.poliwhirl.content.PluginContext
import dev.lanvoro.poliwhirl.content.Preferences
import dev.lanvoro.poliwhirl.graphics.BitmapFactory
import dev.lanvoro.poliwhirl.graphics.pngBytes
import dev.lanvoro.poliwhirl.net.UriConverter
import dev.lanvoro.poliwhirl.webkit.MimeTypeMap
import dev.lanvoro.poliwhirl.widget.Toaster

import java.io.File

import kotlinx.coroutines.Dispatchers

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KoinModuleTest {

    /**
     * Koin's context is global, and startKoin fails if it is already running, so it is stopped
     * after each test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun poliwhirlModuleResolvesEveryService() {
        val app = RuntimeEnvironment.getApplication()
        // These definitions supply what poliwhirlModule takes from the caller: both contexts, the
        // main dispatcher and the preferences store.
        val callers = module {
            single { AppContext(app) }
            single { PluginContext(app) }
            // The explicit type registers Dispatchers.Main as MainDispatcher, the type the
            // module's lookups ask for.
            single<MainDispatcher> { Dispatchers.Main }
            single { FlowSharedPreferences(app.getSharedPreferences("koin", Context.MODE_PRIVATE)) }
        }
        val koin = startKoin { modules(callers, poliwhirlModule) }.koin

        koin.get<AlertDialogFactory>().show { setTitle("Koin") }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val png = pngBytes(4, 2)
        // The blank PNG is 4 pixels wide and 2 high, so the decoded width is 4.
        assertEquals(4, koin.get<BitmapFactory>().decodeByteArray(png, 0, png.size).width)
        assertEquals("image/png", koin.get<MimeTypeMap>().getMimeTypeFromExtension("png"))
        koin.get<Preferences>().getInt(Preferences.PrefPair("runs", 0)).set(2)
        assertEquals(2, koin.get<Preferences>().getInt(Preferences.PrefPair("runs", 0)).get())
        koin.get<Toaster>().toast("Koin")
        assertEquals("Koin", ShadowToast.getTextOfLatestToast())
        assertEquals("file:///tmp/k.txt", koin.get<UriConverter>().toUri(File("/tmp/k.txt")).toString())
        // Two lookups return different Toaster objects.
        assertNotSame(koin.get<Toaster>(), koin.get<Toaster>())
    }
}
