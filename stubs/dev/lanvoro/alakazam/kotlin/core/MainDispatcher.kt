/*
 * Stand-in for the maker's helper library dev.lanvoro.alakazam (kotlin.core), which no registry
 * serves: the type a caller fills with its main dispatcher.
 */
package dev.lanvoro.alakazam.kotlin.core

import kotlinx.coroutines.MainCoroutineDispatcher

typealias MainDispatcher = MainCoroutineDispatcher
