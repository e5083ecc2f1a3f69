/*
 * Exposes a ViewModelFactory as the AndroidX ViewModelProvider.Factory by casting;
 * non-implementations throw ClassCastException.
 */
package dev.lanvoro.poliwhirl.lifecycle

import androidx.lifecycle.ViewModelProvider

fun ViewModelFactory.getBase(): ViewModelProvider.Factory = this as ViewModelProvider.Factory
