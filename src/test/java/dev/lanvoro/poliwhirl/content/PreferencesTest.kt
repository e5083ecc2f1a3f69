/*
 * Robolectric tests cover Preferences over a FlowSharedPreferences file named "test". Every typed
 * getter must return its default, store a value and fall back to the default after delete. Object
 * preferences round-trip through a custom serializer. A preference flow must deliver a newly set
 * value. Edits are written as a single batch, and only when committed or applied.
 */
package dev.lanvoro.poliwhirl.content

import android.content.Context

import com.fredporciuncula.flow.preferences.FlowSharedPreferences

import dev.lanvoro.poliwhirl.content.Preferences.PrefPair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val shared = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    private val preferences: Preferences = PreferencesImpl(FlowSharedPreferences(shared))

    /**
     * A PrefPair joins a key to the default value that is returned while the key is absent.
     */
    private val count = PrefPair("count", 1)
    private val name = PrefPair("name", "none")
    private val flag = PrefPair("flag", false)

    /**
     * The helper expects the key to be absent at the start, so each call must use a key that no
     * earlier step left set.
     */
    private fun <T> assertRoundTrip(preference: Preference<T>, default: T, value: T) {
        assertEquals(default, preference.get())
        preference.set(value)
        assertEquals(value, preference.get())
        preference.delete()
        assertEquals(default, preference.get())
    }

    @Test
    fun typedPreferencesStoreAndDelete() {
        assertRoundTrip(preferences.getBoolean(flag), false, true)
        assertRoundTrip(preferences.getFloat(PrefPair("ratio", 0.5f)), 0.5f, 2f)
        assertRoundTrip(preferences.getInt(count), 1, 9)
        assertRoundTrip(preferences.getLong(PrefPair("size", 2L)), 2L, 8L)
        assertRoundTrip(preferences.getString(name), "none", "Ann")
        assertRoundTrip(preferences.getStringSet(PrefPair("tags", setOf("a"))), setOf("a"), setOf("b", "c"))

        val serializer = object : Preferences.Serializer<IntRange> {
            // The range is stored as "first..last". For example, 3..7 becomes "3..7", which splits
            // on ".." into "3" and "7".
            override fun deserialize(serialized: String) = serialized.split("..").let { it[0].toInt()..it[1].toInt() }
            override fun serialize(value: IntRange) = "${value.first}..${value.last}"
        }
        assertRoundTrip(preferences.getObject(PrefPair("range", 0..1), serializer), 0..1, 3..7)
        preferences.edit(commit = true) { putObject(PrefPair("range", 0..1), serializer, 2..4) }
        assertEquals(2..4, preferences.getObject(PrefPair("range", 0..1), serializer).get())

        val preference = preferences.getInt(count)
        runBlocking {
            // The collector runs on IO and waits for the first value equal to 5. Any other value
            // it sees is skipped, and withTimeout ends the wait after five seconds.
            val next = async(Dispatchers.IO) { preference.asFlow().first { it == 5 } }
            preference.set(5)
            assertEquals(5, withTimeout(5_000) { next.await() })
        }
    }

    @Test
    fun editsApplyAsOneBatch() {
        preferences.getBoolean(flag).set(true)
        // The three changes are committed together; remove undoes the set made just above.
        preferences.edit(commit = true) {
            putInt(count, 3)
            putString(name, "Bo")
            remove(flag)
        }
        // all holds only the stored keys, so the removed flag does not appear.
        assertEquals(mapOf("count" to 3, "name" to "Bo"), preferences.all)
        assertTrue(preferences.contains("count"))
        // contains accepts either a raw key or a PrefPair.
        assertTrue(preferences.contains(name))
        assertFalse(preferences.contains(flag))

        // edit() with no block returns an editor that stores nothing until apply is called.
        val editor = preferences.edit().putLong(PrefPair("size", 0L), 6L)
        assertFalse(preferences.contains("size"))
        editor.apply()
        assertEquals(6L, preferences.all["size"])

        // The block form without commit applies the edit; apply updates the in-memory values at
        // once, so all is empty straight afterwards.
        preferences.edit { clear() }
        assertEquals(emptyMap<String, Any?>(), preferences.all)
    }
}
