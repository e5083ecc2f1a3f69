/*
 * Converts a java.io.File into this package's Uri type through one method.
 */
package dev.lanvoro.poliwhirl.net

import java.io.File

interface UriConverter {
    fun toUri(javaFile: File): Uri
}
