/*
 * Forwards MIME type and extension lookups to the platform MimeTypeMap. Nullable results pass
 * through unchanged when the platform map has no match.
 */
package dev.lanvoro.poliwhirl.webkit

import javax.inject.Inject

class MimeTypeMapImpl @Inject constructor() : MimeTypeMap {
    /**
     * The singleton is fetched once per instance. getFileExtensionFromUrl is static, so it does
     * not use this field.
     */
    private val instance = android.webkit.MimeTypeMap.getSingleton()

    override fun getFileExtensionFromUrl(url: String): String =
            android.webkit.MimeTypeMap.getFileExtensionFromUrl(url)

    override fun getMimeTypeFromExtension(ext: String): String? = instance.getMimeTypeFromExtension(ext)

    override fun hasExtension(ext: String): Boolean = instance.hasExtension(ext)

    override fun hasMimeType(mimeType: String): Boolean = instance.hasMimeType(mimeType)

    override fun getExtensionFromMimeType(mimeType: String): String? =
            instance.getExtensionFromMimeType(mimeType)
}
