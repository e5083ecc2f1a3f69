/*
 * Adapts a platform MediaPlayer to the MediaPlayer interface, forwarding playback control and
 * deriving progress, time strings and clamped seeks from the player's current position and
 * duration. All seeks go through the private seekTo.
 */
package dev.lanvoro.poliwhirl.media

internal class MediaPlayerImpl(private val base: android.media.MediaPlayer) : MediaPlayer {

    private val currentPosition: Int
        get() = base.currentPosition

    private val duration: Int
        get() = base.duration

    /**
     * Multiplying before dividing keeps the integer precision, e.g. position 1500 of duration 6000
     * gives 150000 / 6000 = 25.
     */
    override val progressPercent: Int
        get() = 100 * currentPosition / duration

    override val isPlaying: Boolean
        get() = base.isPlaying

    override fun release() = base.release()

    override fun setLooping(loopEnabled: Boolean) {
        base.isLooping = loopEnabled
    }

    override val timeLeft: String
        get() = "-" + getTimeString(duration - currentPosition)

    override val timePlayed: String
        get() = getTimeString(currentPosition)

    override fun skipMediaBackMs(ms: Int) {
        val currentPosition = currentPosition
        when {
            // A backward skip that would reach zero or below seeks to the start instead.
            currentPosition - ms > 0 -> seekTo(currentPosition - ms)
            else -> seekTo(0)
        }
    }

    override fun start() = base.start()

    override fun stop() = base.stop()

    override fun pause() = base.pause()

    override fun skipMediaForwardMs(ms: Int) {
        val currentPosition = currentPosition
        when {
            // A forward skip past the end seeks exactly to duration.
            currentPosition + ms <= duration -> seekTo(currentPosition + ms)
            else -> seekTo(duration)
        }
    }

    override fun setMediaProgressPercent(percent: Int) {
        // duration is divided by 100 first with truncation, e.g. duration 12345 at 50 percent
        // gives 123 * 50 = 6150.
        seekTo(percent * (duration / 100))
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) =
        base.setVolume(leftVolume, rightVolume)

    private fun seekTo(timeMs: Int) = base.seekTo(timeMs)
}
