/*
 * Wraps a flow-preferences Preference so that every read, write, delete and flow subscription goes
 * straight to the library object.
 */
package dev.lanvoro.poliwhirl.content

import com.fredporciuncula.flow.preferences.Preference as FlowPreference
import kotlinx.coroutines.flow.Flow

class PreferenceImpl<T>(
    private val flowPreference: FlowPreference<T>
) : Preference<T> {

    /**
     * Copied once, at construction.
     */
    override val key: String = flowPreference.key

    override fun get(): T = flowPreference.get()

    override fun delete() = flowPreference.delete()

    override fun asFlow(): Flow<T> = flowPreference.asFlow()

    override fun set(value: T) = flowPreference.set(value)
}
