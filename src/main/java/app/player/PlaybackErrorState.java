/*
 * Value object that identifies one playback error by playbackId, track Uri and ErrorKind;
 * PlayerImplBase.updateState builds one for each erroring state and compares it with the last one
 * stored in MusicPlayerImpl.actionJob, so an error that repeats across consecutive updates is
 * reported only once.
 */
package app.player;

import android.net.Uri;

import app.modules.ErrorKind;

public final class PlaybackErrorState {
    public final long playbackId;
    public final Uri trackUri;
    public final ErrorKind error;

    public PlaybackErrorState(long playbackId, Uri trackUri, ErrorKind error) {
        this.playbackId = playbackId;
        this.trackUri = trackUri;
        this.error = error;
    }

    public final ErrorKind getError() {
        return this.error;
    }

    public final Uri getTrackUri() {
        return this.trackUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaybackErrorState)) {
            return false;
        } else {
            PlaybackErrorState that = (PlaybackErrorState)other;
            if (this.playbackId != that.playbackId) {
                return false;
            } else if (!ob.k_2.a(this.trackUri, that.trackUri)) {
                return false;
            } else {
                return this.error == that.error;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier mix where null counts as 0; for example, playbackId 1 with a null Uri
        // and a null error gives (1*31+0)*31+0 = 961.
        int result = Long.hashCode(this.playbackId) * 31;
        Uri uri = this.trackUri;
        result = (result + (uri == null ? 0 : uri.hashCode())) * 31;
        ErrorKind errorKind = this.error;
        return result + (errorKind != null ? errorKind.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MusicPlayerErrorState(playbackId=" + this.playbackId + ", trackUri=" + this.trackUri + ", error=" + this.error + ')';
    }
}
