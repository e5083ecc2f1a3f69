package dev.lanvoro.poliwhirl.lifecycle

import androidx.lifecycle.ViewModelProvider

/**
 * Unchecked cast: throws ClassCastException unless this factory also implements
 * ViewModelProvider.Factory.
 */
internal val ViewModelFactory.base: ViewModelProvider.Factory
    get() = this as ViewModelProvider.Factory
