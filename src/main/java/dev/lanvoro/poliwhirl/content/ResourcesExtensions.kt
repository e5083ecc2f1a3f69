/*
 * Unwraps Resources to Android Resources; receivers other than ResourcesImpl throw
 * ClassCastException.
 */
package dev.lanvoro.poliwhirl.content

fun Resources.getBase(): android.content.res.Resources = (this as ResourcesImpl).resources
