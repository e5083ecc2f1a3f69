/*
 * Robolectric tests drive the MediaPlayer wrapper over a platform player set up with a 60-second
 * fake track. They check its percent and time text, that skips and percent seeks are clamped to
 * the track, looping and play/pause, and that time strings drop partial seconds.
 */
package dev.lanvoro.poliwhirl.media

import android.os.Looper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MediaPlayerTest {

    /**
     * Under Robolectric, a seek completes only when the main looper runs, so the looper is idled
     * before the position is read.
     */
    private fun positionAfterSeek(base: android.media.MediaPlayer): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return base.currentPosition
    }

    @Test
    fun controlsTrackAndClampPosition() {
        // Registers a 60,000 ms track for this path so that setDataSource and prepare succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("song.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val base = android.media.MediaPlayer().apply {
            setDataSource("song.mp3")
            prepare()
            seekTo(15_000)
        }
        positionAfterSeek(base)
        val player = MediaPlayer(base)
        // A position of 15,000 out of 60,000 ms is 25 percent, with 0:15 played and 45 seconds
        // shown as "-0:45".
        assertEquals(25, player.progressPercent)
        assertEquals("0:15", player.timePlayed)
        assertEquals("-0:45", player.timeLeft)

        // 15,000 + 50,000 = 65,000 is clamped to 60,000. Next, 60,000 - 70,000 is clamped to 0,
        // and 40 percent of 60,000 is 24,000.
        player.skipMediaForwardMs(50_000)
        assertEquals(60_000, positionAfterSeek(base))
        player.skipMediaBackMs(70_000)
        assertEquals(0, positionAfterSeek(base))
        player.setMediaProgressPercent(40)
        assertEquals(24_000, positionAfterSeek(base))

        player.setLooping(true)
        assertTrue(base.isLooping)
        player.start()
        assertTrue(player.isPlaying)
        player.pause()
        assertFalse(player.isPlaying)
    }

    @Test
    fun timeStringDropsPartialSeconds() {
        val player = MediaPlayer(android.media.MediaPlayer())
        // Milliseconds are cut down to whole seconds, so 59,999 shows as 0:59. Minutes are not
        // split into hours, so 3,725,000 ms (3,725 s) shows as 62:05.
        assertEquals(
            listOf("0:00", "0:59", "1:01", "62:05"),
            listOf(0, 59_999, 61_000, 3_725_000).map { player.getTimeString(it) })
    }
}
