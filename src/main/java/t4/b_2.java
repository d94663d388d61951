package t4;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * ExoPlayer's AnalyticsListener under the short names the crossfade player uses: b is
 * onAudioDisabled, h onAudioEnabled; a_2 is its EventTime.
 */
public interface b_2 extends AnalyticsListener {
    default void b(a_2 eventTime, w4.e_2 counters) {
    }

    default void h(a_2 eventTime, w4.e_2 counters) {
    }

    @Override
    default void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        b(new a_2(eventTime), new w4.e_2(counters));
    }

    @Override
    default void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        h(new a_2(eventTime), new w4.e_2(counters));
    }

    /** AnalyticsListener.EventTime. */
    final class a_2 {
        public final AnalyticsListener.EventTime eventTime;

        public a_2(AnalyticsListener.EventTime eventTime) {
            this.eventTime = eventTime;
        }
    }
}
