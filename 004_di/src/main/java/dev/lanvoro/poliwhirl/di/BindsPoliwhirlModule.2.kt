package dev.lanvoro.poliwhirl.di

import dev.lanvoro.poliwhirl.app.AlertDialogFactoryImpl
import dev.lanvoro.poliwhirl.content.PreferencesImpl
import dev.lanvoro.poliwhirl.graphics.BitmapFactoryImpl
import dev.lanvoro.poliwhirl.net.UriConverterImpl
import dev.lanvoro.poliwhirl.webkit.MimeTypeMapImpl
import dev.lanvoro.poliwhirl.widget.ToasterImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each factory builds a new instance per lookup, registered only under its concrete Impl class
 * rather than an interface.
 */
val poliwhirlModule: Module = module {
  factoryOf(::AlertDialogFactoryImpl)
  factoryOf(::PreferencesImpl)
  factoryOf(::BitmapFactoryImpl)
  factoryOf(::MimeTypeMapImpl)
  factoryOf(::ToasterImpl)
  factoryOf(::UriConverterImpl)
}
