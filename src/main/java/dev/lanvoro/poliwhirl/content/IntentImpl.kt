/*
 * Adapts an Android Intent to the cross-platform Intent interface by keeping two copies of the
 * extras in step: a Kotlin map that backs the extras property and the Android intent in base. The
 * base intent is built once, when the object is created, from the action and whatever is already
 * in mutableExtras. After that, every putExtra, setData and flag call writes to base and returns
 * this, so calls can be chained. toIntent hands that same base instance to Android code.
 */
package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.net.Uri

/**
 * Wraps the base Android intent in a cross-platform interface
 */
data class IntentImpl(
    override val action: String,
    val mutableExtras: MutableMap<String, Any> = mutableMapOf()
) : Intent {

    /**
     * Built only once, so entries put straight into mutableExtras after construction never reach
     * base. If any initial value has an unsupported type, construction throws.
     */
    val base: android.content.Intent =
        android.content.Intent(action).also { intent ->
            // Put all extras into this intent
            for ((k, v) in mutableExtras) {
                intent.putExtra(k, v)
            }
        }

    /**
     * Read from base each time, so it reflects both addFlags, which ORs bits in, and setFlags,
     * which replaces them.
     */
    override val flags: Int
        get() = base.flags
    /**
     * toMap returns a snapshot, so later puts do not change a map a caller already holds.
     */
    override val extras: Map<String, Any>
        get() = mutableExtras.toMap()

    /**
     * Each overload sends its value through putAnyExtra, which stores it in mutableExtras and in
     * base.
     */
    override fun putExtra(key: String, value: Boolean) = putAnyExtra(key, value)
    override fun putExtra(key: String, value: ByteArray) = putAnyExtra(key, value)
    override fun putExtra(key: String, value: Double) = putAnyExtra(key, value)
    override fun putExtra(key: String, value: Float) = putAnyExtra(key, value)
    override fun putExtra(key: String, value: Int) = putAnyExtra(key, value)
    override fun putExtra(key: String, value: Long) = putAnyExtra(key, value)
    override fun putExtra(key: String, value: String) = putAnyExtra(key, value)

    override fun setData(uri: String): Intent {
        base.data = android.net.Uri.parse(uri)
        return this
    }

    override fun setDataAndType(uri: Uri?, mimeType: String?): Intent {
        // A null uri is passed through as null. Otherwise it is converted through its string form
        // into an Android Uri.
        base.setDataAndType(uri?.toString()?.let { android.net.Uri.parse(it) }, mimeType)
        return this
    }

    override fun addFlags(flags: Int): Intent {
        base.addFlags(flags)
        return this
    }

    override fun setFlags(flags: Int): Intent {
        base.flags = flags
        return this
    }

    fun toIntent(): android.content.Intent = base

    /**
     * The map is written first, then base. If base rejects the value, the map still holds it.
     */
    private fun putAnyExtra(key: String, value: Any): Intent {
        mutableExtras[key] = value
        base.putExtra(key, value)
        return this
    }

    /**
     * Dispatches on the value's runtime type. Inside each branch the value is smart-cast, so the
     * call resolves to Android's typed member overload rather than to this extension; for example,
     * 5 takes the Int branch. Any other type throws IllegalStateException naming the key and
     * value.
     */
    private fun android.content.Intent.putExtra(key: String, value: Any): android.content.Intent {
        return when (value) {
            is Boolean -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is String -> putExtra(key, value)
            else -> error("Type not supported: $key=$value")
        }
    }
}
