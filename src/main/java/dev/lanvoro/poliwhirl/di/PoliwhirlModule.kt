/*
 * Declares a Koin module that maps six interfaces to their implementation classes, so code asking
 * the container for one of these interfaces receives the matching Impl.
 */
package dev.lanvoro.poliwhirl.di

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
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module takes effect only once it is loaded into a started Koin context.
 */
val poliwhirlModule = module {
    // factoryOf builds a new instance on every lookup and fills constructor parameters from the
    // container, so no instance is shared between callers; bind makes the instance resolvable by
    // its interface type.
    factoryOf(::AlertDialogFactoryImpl) bind AlertDialogFactory::class
    factoryOf(::BitmapFactoryImpl) bind BitmapFactory::class
    factoryOf(::MimeTypeMapImpl) bind MimeTypeMap::class
    factoryOf(::PreferencesImpl) bind Preferences::class
    factoryOf(::ToasterImpl) bind Toaster::class
    factoryOf(::UriConverterImpl) bind UriConverter::class
}
