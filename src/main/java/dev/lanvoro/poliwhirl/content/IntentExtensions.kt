/*
 * Builds Intent wrappers from an action, optionally configured by a builder lambda or seeded with
 * extras, and getBase unwraps them.
 */
package dev.lanvoro.poliwhirl.content

fun Intent.getBase(): android.content.Intent = (this as IntentImpl).base

fun Intent(
  action: String,
  builder: Intent.() -> Unit,
): Intent = IntentImpl(action).apply(builder)

fun Intent(action: String): Intent = IntentImpl(action)

/**
 * toMutableMap hands the wrapper its own copy, so later changes never touch the caller's map.
 */
fun Intent(
  action: String,
  extras: Map<String, Any>,
): Intent = IntentImpl(action, extras.toMutableMap())
