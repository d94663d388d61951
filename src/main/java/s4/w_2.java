package s4;

import com.google.android.exoplayer2.source.MediaSourceFactory;

/** The media source factory handed to the player builder (newer ExoPlayer takes it as a supplier). */
public final class w_2 {
    public final MediaSourceFactory factory;

    public w_2(MediaSourceFactory factory) {
        this.factory = factory;
    }

    public w_2(U4.h_2 factory) {
        this(factory.factory);
    }
}
