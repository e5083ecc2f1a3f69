/*
 * Builds the module's Uri from a File by wrapping android.net.Uri.fromFile's file-scheme result.
 */
package dev.lanvoro.poliwhirl.net

import java.io.File

internal fun Uri(javaFile: File): Uri = UriImpl(android.net.Uri.fromFile(javaFile))
