package dev.lanvoro.poliwhirl.content

/**
 * Simple wrapper around the preferences.
 */
interface Preferences {

  /**
   * @return of all key/value pairs that are currently stored in the preferences.
   */
  val all: Map<String, Any?>

  /**
   * @return the current value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair].
   */
  fun getBoolean(pair: PrefPair<Boolean>): Preference<Boolean>

  /**
   * @return the current value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair].
   */
  fun getFloat(pair: PrefPair<Float>): Preference<Float>

  /**
   * @return the current value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair].
   */
  fun getInt(pair: PrefPair<Int>): Preference<Int>

  /**
   * @return the current value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair].
   */
  fun getLong(pair: PrefPair<Long>): Preference<Long>

  /**
   * @return the current object value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair].
   */
  fun <T : Any> getObject(pair: PrefPair<T>, serializer: Serializer<T>): Preference<T>

  /**
   * @return the current value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair].
   */
  fun getString(pair: PrefPair<String>): Preference<String>

  /**
   * @return the current value of the given preference [PrefPair], or its default value if the preference stored in
   * these SharedPreferences is not a [PrefPair] or cannot be found.
   */
  fun getStringSet(pair: PrefPair<Set<String>>): Preference<Set<String>>

  /**
   * @return `true` if the key is contained in the preferences.
   */
  fun contains(key: String): Boolean

  /**
   * @return `true` if the key of the given [pair] is contained in the preferences.
   */
  fun <T> contains(pair: PrefPair<T>): Boolean

  /**
   * Handles a batch edit operation on the preferences.
   */
  fun edit(commit: Boolean = false, block: Editor.() -> Unit)

  /**
   * Returns an editor whose changes take effect only after commit() or apply().
   */
  fun edit(): Editor

  interface Editor {

    fun putBoolean(pair: PrefPair<Boolean>, value: Boolean): Editor

    fun putFloat(pair: PrefPair<Float>, value: Float): Editor

    fun putInt(pair: PrefPair<Int>, value: Int): Editor

    fun putLong(pair: PrefPair<Long>, value: Long): Editor

    fun <T : Any> putObject(pair: PrefPair<T>, serializer: Serializer<T>, value: T): Editor

    fun putString(pair: PrefPair<String>, value: String): Editor

    /**
     * Stores a non-String value under a String pair type, so reading it back needs a matching
     * conversion.
     */
    fun <T : Any> putString(pair: PrefPair<T>, value: T): Editor

    fun putStringSet(pair: PrefPair<Set<String>>, value: Set<String>): Editor

    fun remove(key: String): Editor

    /**
     * Removes by the pair's key only; its default value plays no part.
     */
    fun <T> remove(pair: PrefPair<T>): Editor

    fun clear(): Editor

    /**
     * Returns whether the write succeeded; apply() gives no result.
     */
    fun commit(): Boolean

    fun apply()
  }

  /**
   * Converts object preferences to and from a String; deserialize must accept whatever serialize
   * produced for the same type.
   */
  interface Serializer<T : Any> {

    fun deserialize(serialized: String): T

    fun serialize(value: T): String
  }

  /**
   * A wrapper class that contains the key and default value for a particular preference
   */
  data class PrefPair<T>(
      val key: String,
      val default: T
  )
}
