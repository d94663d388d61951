/*
 * Applies a float chosen by kind: kind 0 queues a speed event with it on the player, and any other
 * kind sets flags on a player state copy, so 1.0 gives max volume and 0.0 gives muted.
 */
package app.playback

import app.player.PlaybackEvent
import app.player2.PlayerState
import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder as PlayerHolder

class VolumeUpdateAction(
    val kind: Int,
    val volume: Float,
) : (Any?) -> Any {
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> {
            val holder = state as PlayerHolder
            holder.player.enqueueAction(PlaybackEvent.SetSpeed(volume))
            Unit
        }
        else -> {
            val s = state as PlayerState
            s.copy(isMaxVolume = volume >= 1f, isMuted = volume <= 0f)
        }
    }
}
