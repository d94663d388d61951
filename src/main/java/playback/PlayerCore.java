package playback;

import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

import mediasource.ProgressiveSource;

/**
 * The inner part of an AudioPlayer the result screen drives directly: the application thread check
 * and the replacement of the player's media sources.
 */
public final class PlayerCore {
    private final SimpleExoPlayer player;

    public PlayerCore(SimpleExoPlayer player) {
        this.player = player;
    }

    /** Throws when called from another thread than the player's. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /**
     * Replaces the media sources. With resetPosition the player starts at the default position of the
     * first item; otherwise at startPositionMs of startWindowIndex (a negative index keeps the current
     * position). A ProgressiveSource counts as its media source.
     */
    public void setMediaSourcesInternal(List<?> items, boolean resetPosition, long startPositionMs, int startWindowIndex) {
        List<MediaSource> sources = new ArrayList<>();
        for (Object item : items) {
            sources.add(item instanceof ProgressiveSource ? ((ProgressiveSource) item).source : (MediaSource) item);
        }
        if (resetPosition || startWindowIndex < 0) {
            player.setMediaSources(sources, resetPosition);
        } else {
            player.setMediaSources(sources, startWindowIndex, startPositionMs);
        }
    }
}
