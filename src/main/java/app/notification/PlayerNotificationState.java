/*
 * A snapshot, with final fields, of what the player notification shows and how it behaves: the
 * media session token, the track and its art, the playing and favorite flags, two foreground
 * flags, and whether to notify. Each reducer in this package takes one state and returns a new one
 * through copy, whose mask picks which fields keep their old values. equals, hashCode and toString
 * all take in all eight fields.
 */
package app.notification;

import app.mediadatabase.Track;

import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import z.g0_2;

public final class PlayerNotificationState {
    public final Track track;
    public final MediaSessionCompat.Token mediaSessionToken;
    public final Bitmap albumArt;
    public final boolean isControlPlaying;
    public final boolean isFavoriteTrack;
    public final boolean pendingIntentForeground;
    public final boolean prePlaybackForeground;
    public final boolean shouldNotify;

    public PlayerNotificationState(MediaSessionCompat.Token mediaSessionToken, Track track, Bitmap albumArt, boolean isControlPlaying, boolean isFavoriteTrack, boolean pendingIntentForeground, boolean prePlaybackForeground, boolean shouldNotify) {
        this.mediaSessionToken = mediaSessionToken;
        this.track = track;
        this.albumArt = albumArt;
        this.isControlPlaying = isControlPlaying;
        this.isFavoriteTrack = isFavoriteTrack;
        this.pendingIntentForeground = pendingIntentForeground;
        this.prePlaybackForeground = prePlaybackForeground;
        this.shouldNotify = shouldNotify;
    }

    /**
     * Each mask bit stands for one argument, in parameter order: 1 token, 2 track, 4 albumArt, 8
     * isControlPlaying, 16 isFavoriteTrack, 32 pendingIntentForeground, 64 prePlaybackForeground,
     * 128 shouldNotify. A set bit keeps the old field and ignores the argument, and a clear bit
     * takes the argument. Example: mask 239 is every bit except 16, so only isFavoriteTrack
     * changes.
     */
    public static PlayerNotificationState copy(PlayerNotificationState state, MediaSessionCompat.Token mediaSessionToken, Track track, Bitmap albumArt, boolean isControlPlaying, boolean isFavoriteTrack, boolean pendingIntentForeground, boolean prePlaybackForeground, boolean shouldNotify, int mask) {
        if ((mask & 1) != 0) {
            mediaSessionToken = state.mediaSessionToken;
        }

        if ((mask & 2) != 0) {
            track = state.track;
        }

        if ((mask & 4) != 0) {
            albumArt = state.albumArt;
        }

        if ((mask & 8) != 0) {
            isControlPlaying = state.isControlPlaying;
        }

        if ((mask & 16) != 0) {
            isFavoriteTrack = state.isFavoriteTrack;
        }

        if ((mask & 32) != 0) {
            pendingIntentForeground = state.pendingIntentForeground;
        }

        if ((mask & 64) != 0) {
            prePlaybackForeground = state.prePlaybackForeground;
        }

        if ((mask & 128) != 0) {
            shouldNotify = state.shouldNotify;
        }

        // Every reducer here passes an odd mask, so each of them keeps the old token and the null
        // argument is never used.
        ob.k_2.e(mediaSessionToken, "mediaSessionToken");
        return new PlayerNotificationState(mediaSessionToken, track, albumArt, isControlPlaying, isFavoriteTrack, pendingIntentForeground, prePlaybackForeground, shouldNotify);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerNotificationState)) {
            return false;
        } else {
            final PlayerNotificationState notificationState = (PlayerNotificationState) other;
            // Fields are compared in constructor order, and the first difference returns false.
            if (!ob.k_2.a(this.mediaSessionToken, notificationState.mediaSessionToken)) {
                return false;
            } else if (!ob.k_2.a(this.track, notificationState.track)) {
                return false;
            } else if (!ob.k_2.a(this.albumArt, notificationState.albumArt)) {
                return false;
            } else if (this.isControlPlaying != notificationState.isControlPlaying) {
                return false;
            } else if (this.isFavoriteTrack != notificationState.isFavoriteTrack) {
                return false;
            } else if (this.pendingIntentForeground != notificationState.pendingIntentForeground) {
                return false;
            } else if (this.prePlaybackForeground != notificationState.prePlaybackForeground) {
                return false;
            } else {
                return this.shouldNotify == notificationState.shouldNotify;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null token, while a null track or a null albumArt contributes 0.
        int result = mediaSessionToken.hashCode() * 31;
        result = (result + (track == null ? 0 : track.hashCode())) * 31;
        // The running result is multiplied by 31 after each of the token, track and art. The four
        // middle flags are folded in through g0_2.a, and the Boolean.hashCode of shouldNotify is
        // added last, without a multiplier.
        result = g0_2.a(g0_2.a(g0_2.a(g0_2.a((result + (albumArt != null ? albumArt.hashCode() : 0)) * 31, 31, isControlPlaying), 31, isFavoriteTrack), 31, pendingIntentForeground), 31, prePlaybackForeground);
        return Boolean.hashCode(shouldNotify) + result;
    }

    @Override
    public final String toString() {
        // Log output labels the state MusicPlayerNotificationState, so search logs under that
        // name.
        return "MusicPlayerNotificationState(mediaSessionToken=" + this.mediaSessionToken + ", track=" + this.track + ", albumArt=" + this.albumArt + ", isControlPlaying=" + this.isControlPlaying + ", isFavoriteTrack=" + this.isFavoriteTrack + ", pendingIntentForeground=" + this.pendingIntentForeground + ", prePlaybackForeground=" + this.prePlaybackForeground + ", shouldNotify=" + this.shouldNotify + ")";
    }
}
