package dev.lanvoro.poliwhirl.media

/**
 * Casts the wrapper back to MediaPlayer; throws ClassCastException if MediaPlayerImpl does not
 * implement it.
 */
internal fun MediaPlayer(base: android.media.MediaPlayer): MediaPlayer = MediaPlayerImpl(base) as MediaPlayer
