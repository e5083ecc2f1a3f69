/*
 * Abstracts media playback control and progress reporting. Implementers supply every member except
 * getTimeString, a shared default that formats millisecond durations as minute:second text.
 */
package dev.lanvoro.poliwhirl.media

interface MediaPlayer {
    val timeLeft: String
    val timePlayed: String
    val progressPercent: Int
    val isPlaying: Boolean

    fun pause()
    fun release()
    fun setLooping(loopEnabled: Boolean)
    fun setMediaProgressPercent(percent: Int)
    fun setVolume(leftVolume: Float, rightVolume: Float)
    fun skipMediaForwardMs(ms: Int)
    fun skipMediaBackMs(ms: Int)
    fun start()
    fun stop()

    fun getTimeString(timeMs: Int): String {
        val timeSecs = timeMs / 1000
        val timeMins = timeSecs / 60
        val timeString: String

        // Durations that truncate to zero or below, including sub-second and negative ones, show
        // 0:00.
        if (timeSecs <= 0) {
            timeString = "0:00"
        } else if (timeSecs < 60) {
            timeString = String.format("0:%02d", timeSecs)
        } else {
            // For 125000 ms this gives 125 s and 2 min, leaving 5 s, formatted as 2:05.
            val secs = timeSecs - timeMins * 60
            timeString = String.format("%d:%02d", timeMins, secs)
        }

        return timeString
    }
}
