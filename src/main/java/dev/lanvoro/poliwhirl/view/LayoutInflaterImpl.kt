/*
 * Wraps a platform LayoutInflater as LayoutInflater, exposing it as inflater.
 */
package dev.lanvoro.poliwhirl.view

internal class LayoutInflaterImpl(val inflater: android.view.LayoutInflater) : LayoutInflater
