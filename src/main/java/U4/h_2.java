package U4;

import android.content.Context;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

/** ExoPlayer's DefaultMediaSourceFactory as the playback files make it: factory is the real one. */
public final class h_2 {
    public final DefaultMediaSourceFactory factory;

    public h_2(Context context, ExtractorsFactory extractorsFactory) {
        this.factory = new DefaultMediaSourceFactory(context, extractorsFactory);
    }
}
