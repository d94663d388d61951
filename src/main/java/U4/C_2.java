package U4;

import android.content.Context;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import s4.f0_2;

/**
 * A media source as the playback files hold it: source is the ExoPlayer MediaSource, h (and e())
 * the item it was made from. b_2 is the progressive source factory (a builds a source for an item).
 */
public final class C_2 {
    public final MediaSource source;
    public final f0_2 h;

    public C_2(MediaSource source, f0_2 item) {
        this.source = source;
        this.h = item;
    }

    public f0_2 e() {
        return h;
    }

    public static final class b_2 {
        public final ProgressiveMediaSource.Factory factory;

        public b_2(Context context, ExtractorsFactory extractorsFactory) {
            this.factory = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context), extractorsFactory);
        }

        /** ProgressiveMediaSource.Factory(dataSourceFactory), with the default extractors. */
        public b_2(Y4.o_2 dataSourceFactory) {
            this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public C_2 a(f0_2 item) {
            return new C_2(factory.createMediaSource(item.toMediaItem()), item);
        }
    }
}
