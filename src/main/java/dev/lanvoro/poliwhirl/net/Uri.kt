/*
 * Declares an empty interface, so implementers need supply no members.
 */
package dev.lanvoro.poliwhirl.net

@Suppress("UNUSED")
interface Uri
