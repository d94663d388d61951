package w4;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/** ExoPlayer's DecoderCounters under its short name. */
public final class e_2 {
    public final DecoderCounters counters;

    public e_2(DecoderCounters counters) {
        this.counters = counters;
    }
}
