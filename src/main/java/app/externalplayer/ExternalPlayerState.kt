/*
 * Immutable snapshot of the external player screen: permission, opened source, matched local
 * track, playback flags, metadata and timing. Callers replace it through copy() rather than
 * mutating it.
 */
package app.externalplayer

import V2.P_2
import app.mediadatabase.TrackItem

data class ExternalPlayerState(
    val hasPermission: Boolean? = null,
    val audioFile: ExternalSource? = null,
    @JvmField val localTrack: TrackItem? = null,
    @JvmField val playWhenReady: Boolean = false,
    val playbackSuppressionReason: Int = 0,
    val playbackState: Int = 1,
    val thumbnailRequestObject: Any? = null,
    @JvmField val trackTitle: String = "",
    @JvmField val trackArtist: String = "",
    @JvmField val durationMillis: Long = -1L,
    @JvmField val positionMillis: Long = 0L,
) : P_2 {
    // state 2 counts as playing when playWhenReady is set; state 3 also needs no suppression reason
    val isPlaying: Boolean
        get() = when (playbackState) {
            // States 1 and 4, and any unknown state, never count as playing, so the default state
            // 1 reads as not playing.
            1 -> false
            2 -> playWhenReady
            3 -> playWhenReady && playbackSuppressionReason == 0
            4 -> false
            else -> false
        }
}
