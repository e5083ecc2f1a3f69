/*
 * Tells Dagger which implementation to inject for each of six interfaces; each abstract @Binds
 * method maps its parameter type to its return type, so Dagger must be able to build every
 * implementation itself.
 */
package dev.lanvoro.poliwhirl.di

import dagger.Binds
import dagger.Module
import dev.lanvoro.poliwhirl.app.AlertDialogFactory
import dev.lanvoro.poliwhirl.app.AlertDialogFactoryImpl
import dev.lanvoro.poliwhirl.content.Preferences
import dev.lanvoro.poliwhirl.content.PreferencesImpl
import dev.lanvoro.poliwhirl.graphics.BitmapFactory
import dev.lanvoro.poliwhirl.graphics.BitmapFactoryImpl
import dev.lanvoro.poliwhirl.net.UriConverter
import dev.lanvoro.poliwhirl.net.UriConverterImpl
import dev.lanvoro.poliwhirl.webkit.MimeTypeMap
import dev.lanvoro.poliwhirl.webkit.MimeTypeMapImpl
import dev.lanvoro.poliwhirl.widget.Toaster
import dev.lanvoro.poliwhirl.widget.ToasterImpl
import javax.inject.Singleton

@Module
interface BindsPoliwhirlModule {

    @Binds
    fun alertDialogFactory(impl: AlertDialogFactoryImpl): AlertDialogFactory

    @Binds
    fun bitmapFactory(impl: BitmapFactoryImpl): BitmapFactory

    @Binds
    @Singleton
    fun mimeTypeMap(impl: MimeTypeMapImpl): MimeTypeMap

    @Binds
    fun preferences(impl: PreferencesImpl): Preferences

    @Binds
    fun toaster(impl: ToasterImpl): Toaster

    @Binds
    fun uriConverter(impl: UriConverterImpl): UriConverter
}
