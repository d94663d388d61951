package Z4;

import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's ListenerSet, for its Event type under the short names the decompiled files use. */
public final class l_2 {
    private l_2() {
    }

    /** ListenerSet.Event: the decompiled files implement a (invoke). */
    public interface a_2<T> extends ListenerSet.Event<T> {
        void a(T listener);

        @Override
        default void invoke(T listener) {
            a(listener);
        }
    }
}
