/*
 * Lazily creates a ViewModel of type VM from vmFactory's base factory on first access.
 */
package dev.lanvoro.poliwhirl

import androidx.lifecycle.ViewModel

import dev.lanvoro.poliwhirl.lifecycle.getBase

inline fun <reified VM : ViewModel> DependencyInjector.viewModels(): Lazy<VM> = lazy { vmFactory.getBase().create(VM::class.java) }
