/*
 * Wraps a platform android.media.MediaPlayer in the module's MediaPlayerImpl wrapper type.
 */
package dev.lanvoro.poliwhirl.media

internal fun MediaPlayer(base: android.media.MediaPlayer): MediaPlayer = MediaPlayerImpl(base)
