package app.notification

import android.graphics.Bitmap
import android.support.v4.media.session.MediaSessionCompat
import app.mediadatabase.Track

/** A copy of the notification state with the named fields changed. */
fun PlayerNotificationState.copy(
  mediaSessionToken: MediaSessionCompat.Token = this.mediaSessionToken,
  track: Track? = this.track,
  albumArt: Bitmap? = this.albumArt,
  isControlPlaying: Boolean = this.isControlPlaying,
  isFavoriteTrack: Boolean = this.isFavoriteTrack,
  pendingIntentForeground: Boolean = this.pendingIntentForeground,
  prePlaybackForeground: Boolean = this.prePlaybackForeground,
  shouldNotify: Boolean = this.shouldNotify,
): PlayerNotificationState = PlayerNotificationState(
  mediaSessionToken, track, albumArt, isControlPlaying, isFavoriteTrack,
  pendingIntentForeground, prePlaybackForeground, shouldNotify,
)

/** Clears the track and its art (no track is playing), through DefaultStateReducer. */
class PlayerNotificationStateClear : (PlayerNotificationState) -> PlayerNotificationState {
  override fun invoke(state: PlayerNotificationState): PlayerNotificationState =
    DefaultStateReducer().a(state) as PlayerNotificationState
}

/** The notification's rebuild once the session's metadata is done (SessionCallbackListener). */
typealias NotificationCallback = SessionCallbackListener

/** When the track's file last changed (its version), as the art cache keys it. */
val Track.dateModified: Long get() = version
