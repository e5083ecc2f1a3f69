package dev.lanvoro.poliwhirl.net

import kotlin.jvm.JvmInline

/**
 * Represents an Android Uri.
 */
@JvmInline
internal value class UriImpl(val uri: android.net.Uri) : Uri {
    /**
     * The Android Uri's own string form, so callers can parse it back.
     */
    override fun toString(): String = uri.toString()
}
