package dev.lanvoro.poliwhirl.net

import kotlin.jvm.JvmInline

/**
 * Represents an Android Uri.
 */
@JvmInline
internal value class UriImpl(val uri: android.net.Uri) : Uri
