/*
 * A Robolectric test builds the Dagger component from BindsPoliwhirlModule and calls each service
 * once: dialogs, bitmap decoding, MIME lookup, preferences, toasts and file URIs. It passes in the
 * caller-owned contexts, main dispatcher and preferences store. It also checks scoping: the MIME
 * map is one shared instance, while each toaster call returns a new one.
 */
package dev.lanvoro.poliwhirl.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fredporciuncula.flow.preferences.FlowSharedPreferences;

import dev.lanvoro.poliwhirl.content.AppContextExtensionsKt;
import dev.lanvoro.poliwhirl.content.PluginContextExtensionsKt;
import dev.lanvoro.poliwhirl.content.Preference;
import dev.lanvoro.poliwhirl.content.Preferences;
import dev.lanvoro.poliwhirl.graphics.GraphicsTestKt;
import dev.lanvoro.poliwhirl.widget.Toaster;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DaggerModuleTest {

    @Test
    public void bindsPoliwhirlModuleDeliversEveryService() {
        Application app = RuntimeEnvironment.getApplication();
        // The generated factory takes the four instances the caller owns. The preferences store is
        // given the IO dispatcher.
        PoliwhirlTestComponent component = DaggerPoliwhirlTestComponent.factory().create(
                AppContextExtensionsKt.AppContext(app),
                PluginContextExtensionsKt.PluginContext(app),
                Dispatchers.getMain(),
                new FlowSharedPreferences(app.getSharedPreferences("dagger", Context.MODE_PRIVATE), Dispatchers.getIO()));

        // The lambda must return the builder, as the Builder-to-Builder function type requires.
        component.alertDialogFactory().show(builder -> builder.setTitle("Dagger"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // pngBytes from GraphicsTest encodes a blank 3 by 6 PNG, so the decoded height is 6.
        byte[] png = GraphicsTestKt.pngBytes(3, 6);
        assertEquals(6, component.bitmapFactory().decodeByteArray(png, 0, png.length).getHeight());
        assertEquals("image/png", component.mimeTypeMap().getMimeTypeFromExtension("png"));
        Preference<String> name = component.preferences().getString(new Preferences.PrefPair<>("name", ""));
        name.set("Dee");
        // A second lookup reads the value through the same shared preferences file, so "Dee"
        // persists across preferences() calls.
        assertEquals("Dee", component.preferences().getString(new Preferences.PrefPair<>("name", "")).get());
        component.toaster().toast("Dagger", Toaster.Length.Short);
        assertEquals("Dagger", ShadowToast.getTextOfLatestToast());
        assertEquals("file:///tmp/d.txt", component.uriConverter().toUri(new File("/tmp/d.txt")).toString());

        // The MIME map is the same object on every call, while each toaster() call yields a new
        // Toaster.
        assertSame(component.mimeTypeMap(), component.mimeTypeMap());
        assertNotSame(component.toaster(), component.toaster());
    }
}
