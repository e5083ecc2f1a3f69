/*
 * Declares extension and MIME type lookups, and holds one shared implementation that callers
 * register with setInstance before reading instance.
 */
package dev.lanvoro.poliwhirl.webkit

interface MimeTypeMap {
    fun getFileExtensionFromUrl(url: String): String
    fun getMimeTypeFromExtension(ext: String): String?
    fun hasExtension(ext: String): Boolean
    fun hasMimeType(mimeType: String): Boolean
    fun getExtensionFromMimeType(mimeType: String): String?

    companion object {
        private var mutableInstance: MimeTypeMap? = null

        fun setInstance(instance: MimeTypeMap) {
            mutableInstance = instance
        }

        fun clear() {
            mutableInstance = null
        }

        // Reading this before setInstance, or after clear, throws IllegalStateException instead of
        // returning null.
        val instance: MimeTypeMap
            get() = mutableInstance ?: throw IllegalStateException("MimeTypeMap is null!")
    }
}
