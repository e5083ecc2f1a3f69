/*
 * Shows a text or integer message with plain and suspending variants, where length defaults to
 * Long unless Short is passed.
 */
package dev.lanvoro.poliwhirl.widget

interface Toaster {
    fun toast(message: String, length: Length = Length.Long)
    fun toast(message: Int, length: Length = Length.Long)

    suspend fun coToast(message: String, length: Length = Length.Long)
    suspend fun coToast(message: Int, length: Length = Length.Long)

    enum class Length {
        Short,
        Long
    }
}
