package app.mediasession

import android.net.Uri
import app.mediadatabase.Track

// The track's values in the call form the session's files read them by.
fun Track.title(): String? = title
fun Track.album(): String? = albumName
fun Track.durationMs(): Long = durationMs
fun Track.contentUri(): Uri? = uri
fun Track.dateModified(): Long = version
fun Track.trackId(): Long = id

/** A copy of the session's state with the named fields changed. */
fun MediaSessionController.InternalState.copy(
  playState: Int = this.playState,
  isFavorite: Boolean = this.isFavorite,
  positionMs: Long = this.positionMs,
  speed: Float = this.speed,
  positionUpdateTime: Long = this.positionUpdateTime,
): MediaSessionController.InternalState =
  MediaSessionController.InternalState(playState, isFavorite, positionMs, speed, positionUpdateTime)
