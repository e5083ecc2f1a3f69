/*
 * Recovers the platform android.view.LayoutInflater held inside a LayoutInflaterImpl instance.
 */
package dev.lanvoro.poliwhirl.view

/**
 * The cast throws ClassCastException for any LayoutInflater that is not LayoutInflaterImpl.
 */
internal val LayoutInflater.base: android.view.LayoutInflater
    get() = (this as LayoutInflaterImpl).inflater
