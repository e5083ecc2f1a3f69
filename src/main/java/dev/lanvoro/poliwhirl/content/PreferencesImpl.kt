/*
 * Implements the Preferences interface on top of FlowSharedPreferences. Each typed getter turns a
 * PrefPair's key and default into a library Preference and wraps it in PreferenceImpl, so values
 * can be read, written or observed as a Flow. Writes go through a PreferencesEditorImpl taken from
 * the underlying SharedPreferences. The lambda form of edit takes care of finishing the edit.
 */
package dev.lanvoro.poliwhirl.content

import android.annotation.SuppressLint

import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.fredporciuncula.flow.preferences.Serializer

import javax.inject.Inject

class PreferencesImpl @Inject constructor(
    private val flowPreferences: FlowSharedPreferences
) : Preferences {

    override val all: Map<String, Any?>
        get() {
            // Returns a copy, so changing the returned map does not touch stored preferences.
            return flowPreferences.sharedPreferences.all.toMap()
        }

    override fun getBoolean(pair: Preferences.PrefPair<Boolean>): Preference<Boolean> {
        // The pair's default is what get returns while the key is absent.
        return PreferenceImpl(flowPreferences.getBoolean(pair.key, pair.default))
    }

    override fun getFloat(pair: Preferences.PrefPair<Float>): Preference<Float> {
        return PreferenceImpl(flowPreferences.getFloat(pair.key, pair.default))
    }

    override fun getInt(pair: Preferences.PrefPair<Int>): Preference<Int> {
        return PreferenceImpl(flowPreferences.getInt(pair.key, pair.default))
    }

    override fun getLong(pair: Preferences.PrefPair<Long>): Preference<Long> {
        return PreferenceImpl(flowPreferences.getLong(pair.key, pair.default))
    }

    override fun getString(pair: Preferences.PrefPair<String>): Preference<String> {
        return PreferenceImpl(flowPreferences.getString(pair.key, pair.default))
    }

    override fun getStringSet(pair: Preferences.PrefPair<Set<String>>): Preference<Set<String>> {
        return PreferenceImpl(flowPreferences.getStringSet(pair.key, pair.default))
    }

    /**
     * Checks only whether the key exists, whatever type its value has.
     */
    override fun contains(key: String): Boolean {
        return flowPreferences.sharedPreferences.contains(key)
    }

    override fun <T> contains(pair: Preferences.PrefPair<T>): Boolean {
        return contains(pair.key)
    }

    override fun <T : Any> getObject(pair: Preferences.PrefPair<T>, serializer: Preferences.Serializer<T>): Preference<T> {
        // Adapts our serializer to the flow-preferences serializer interface
        val serializerWrapper = object : Serializer<T> {
            override fun deserialize(serialized: String): T = serializer.deserialize(serialized)

            override fun serialize(value: T): String = serializer.serialize(value)
        }
        // The wrapper only forwards calls, so values are stored in whatever string form the
        // caller's serializer produces.
        return PreferenceImpl(flowPreferences.getObject(pair.key, serializerWrapper, pair.default))
    }

    /**
     * Creates an editor, lets the block stage changes, then writes them once. With commit=true the
     * write is synchronous; otherwise it uses apply. Lint allows commit here because the caller
     * chooses it.
     */
    @SuppressLint("ApplySharedPref")
    override fun edit(commit: Boolean, block: (Preferences.Editor) -> Unit) {
        val editor = edit()
        block(editor)
        if (commit) editor.commit() else editor.apply()
    }

    override fun edit(): Preferences.Editor {
        // Each call wraps the editor that this edit() call returns. Changes are saved only when
        // that wrapper's commit or apply runs.
        return PreferencesEditorImpl(flowPreferences.sharedPreferences.edit())
    }
}
