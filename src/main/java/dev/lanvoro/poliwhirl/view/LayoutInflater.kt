/*
 * Declares an empty interface, so implementers need supply no members.
 */
package dev.lanvoro.poliwhirl.view

@Suppress("UNUSED")
interface LayoutInflater
