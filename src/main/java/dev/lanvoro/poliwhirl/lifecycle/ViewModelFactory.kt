/*
 * Declares an empty interface, so implementers need supply no members.
 */
package dev.lanvoro.poliwhirl.lifecycle

@Suppress("UNUSED")
interface ViewModelFactory
