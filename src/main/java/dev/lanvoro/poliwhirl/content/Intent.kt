/*
 * Models an intent as an action with typed extras, data and flags. Each mutator returns the
 * Intent, so calls can be chained.
 */
package dev.lanvoro.poliwhirl.content

import dev.lanvoro.poliwhirl.net.Uri

/**
 * A simple representation of the Android Intent
 */
interface Intent {

  val action: String

  val extras: Map<String, Any>

  val flags: Int

  fun putExtra(key: String, value: Boolean): Intent

  fun putExtra(key: String, value: ByteArray): Intent

  fun putExtra(key: String, value: Double): Intent

  fun putExtra(key: String, value: Float): Intent

  fun putExtra(key: String, value: Int): Intent

  fun putExtra(key: String, value: Long): Intent

  fun putExtra(key: String, value: String): Intent

  fun setData(uri: String): Intent

  /**
   * Both arguments are nullable, unlike setData, which takes a non-null String.
   */
  fun setDataAndType(uri: Uri?, mimeType: String?): Intent

  fun addFlags(flags: Int): Intent

  fun setFlags(flags: Int): Intent
}
