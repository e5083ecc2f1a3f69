/*
 * Declares the Dagger component that DaggerModuleTest builds. BindsPoliwhirlModule supplies the
 * six services exposed as accessors, and the factory binds the four instances they depend on. The
 * @Singleton scope lets the module's singleton-scoped bindings be kept for the component's
 * lifetime, which is why the MIME map accessor returns the same object each time.
 */
package dev.lanvoro.poliwhirl.di;

import com.fredporciuncula.flow.preferences.FlowSharedPreferences;

import dagger.BindsInstance;
import dagger.Component;
import dev.lanvoro.poliwhirl.app.AlertDialogFactory;
import dev.lanvoro.poliwhirl.content.AppContext;
import dev.lanvoro.poliwhirl.content.PluginContext;
import dev.lanvoro.poliwhirl.content.Preferences;
import dev.lanvoro.poliwhirl.graphics.BitmapFactory;
import dev.lanvoro.poliwhirl.net.UriConverter;
import dev.lanvoro.poliwhirl.webkit.MimeTypeMap;
import dev.lanvoro.poliwhirl.widget.Toaster;

import javax.inject.Singleton;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** A caller's component: it binds what the caller owns and takes the rest from the module. */
@Singleton
@Component(modules = BindsPoliwhirlModule.class)
interface PoliwhirlTestComponent {

    AlertDialogFactory alertDialogFactory();

    BitmapFactory bitmapFactory();

    MimeTypeMap mimeTypeMap();

    Preferences preferences();

    Toaster toaster();

    UriConverter uriConverter();

    @Component.Factory
    interface Factory {
        /**
         * Each parameter becomes a bound instance, so its type must match what the module's
         * bindings inject. The main dispatcher is therefore declared as MainCoroutineDispatcher,
         * and the test passes Dispatchers.getMain().
         */
        PoliwhirlTestComponent create(
                @BindsInstance AppContext app,
                @BindsInstance PluginContext plugin,
                @BindsInstance MainCoroutineDispatcher main,
                @BindsInstance FlowSharedPreferences preferences);
    }
}
