package mediasource;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import playback.MediaEntry;

/**
 * ExoPlayer's ProgressiveMediaSource under the name the cutter's result screen builds it by: source
 * is the media source; Factory makes one for an entry.
 */
public final class ProgressiveSource {
    public final ProgressiveMediaSource source;

    private ProgressiveSource(ProgressiveMediaSource source) {
        this.source = source;
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory factory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public ProgressiveSource createMediaSource(MediaEntry entry) {
            return new ProgressiveSource(factory.createMediaSource(entry.item));
        }
    }
}
