/*
 * Converts a java.io.File to a file Uri through Uri.fromFile and wraps it in UriImpl.
 */
package dev.lanvoro.poliwhirl.net

import java.io.File

import javax.inject.Inject

class UriConverterImpl @Inject constructor() : UriConverter {
    override fun toUri(javaFile: File): Uri = UriImpl(android.net.Uri.fromFile(javaFile))
}
