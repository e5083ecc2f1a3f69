/*
 * Holds one keyed value that can be read, set, deleted or collected as a Flow.
 */
package dev.lanvoro.poliwhirl.content

import kotlinx.coroutines.flow.Flow

interface Preference<T> {

  val key: String

  fun get(): T

  fun set(value: T)

  fun delete()

  fun asFlow(): Flow<T>
}
