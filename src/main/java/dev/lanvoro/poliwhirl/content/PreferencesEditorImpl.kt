/*
 * Stages SharedPreferences changes through PrefPair keys. Every method forwards to one Android
 * editor and returns this, so calls can be chained. Nothing is stored until commit or apply runs.
 * Typed values are stored under pair.key, while objects and generic values are turned into strings
 * first.
 */
package dev.lanvoro.poliwhirl.content

import android.content.SharedPreferences

class PreferencesEditorImpl(
    private val editor: SharedPreferences.Editor
) : Preferences.Editor {

    override fun putInt(pair: Preferences.PrefPair<Int>, value: Int): Preferences.Editor {
        editor.putInt(pair.key, value)
        return this
    }

    override fun putLong(pair: Preferences.PrefPair<Long>, value: Long): Preferences.Editor {
        editor.putLong(pair.key, value)
        return this
    }

    override fun putFloat(pair: Preferences.PrefPair<Float>, value: Float): Preferences.Editor {
        editor.putFloat(pair.key, value)
        return this
    }

    override fun putString(pair: Preferences.PrefPair<String>, value: String): Preferences.Editor {
        editor.putString(pair.key, value)
        return this
    }

    override fun putBoolean(pair: Preferences.PrefPair<Boolean>, value: Boolean): Preferences.Editor {
        editor.putBoolean(pair.key, value)
        return this
    }

    override fun <T : Any> putObject(
        pair: Preferences.PrefPair<T>,
        serializer: Preferences.Serializer<T>,
        value: T
    ): Preferences.Editor {
        // Saved as a plain string under the pair's key, so reading it back needs the same
        // serializer through getObject.
        editor.putString(pair.key, serializer.serialize(value))
        return this
    }

    override fun <T : Any> putString(pair: Preferences.PrefPair<T>, value: T): Preferences.Editor {
        // Stores only toString(), so the value can be read back only as a string, not as T.
        editor.putString(pair.key, value.toString())
        return this
    }

    override fun putStringSet(pair: Preferences.PrefPair<Set<String>>, value: Set<String>): Preferences.Editor {
        editor.putStringSet(pair.key, value)
        return this
    }

    override fun remove(key: String): Preferences.Editor {
        editor.remove(key)
        return this
    }

    /**
     * Removes by the pair's key, whatever its value type.
     */
    override fun <T> remove(pair: Preferences.PrefPair<T>): Preferences.Editor = remove(pair.key)

    override fun clear(): Preferences.Editor {
        editor.clear()
        return this
    }

    /**
     * Writes synchronously and reports success. apply below returns without waiting for the write
     * to finish.
     */
    override fun commit(): Boolean = editor.commit()

    override fun apply() = editor.apply()

}
