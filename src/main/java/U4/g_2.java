package U4;

import android.os.Handler;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ExoPlayer's ConcatenatingMediaSource as the playback files edit it: k is the list of its source
 * holders (removing a range of k removes those sources from the playlist), z(index, sources) adds
 * sources, m is the playback-thread handler (none: edits go through the ExoPlayer source itself).
 */
public final class g_2 {
    public final ConcatenatingMediaSource source;
    public final Holders k = new Holders();
    public final Handler m = null;

    public g_2(C_2... sources) {
        this.source = new ConcatenatingMediaSource(false, true, new com.google.android.exoplayer2.source.ShuffleOrder.DefaultShuffleOrder(0));
        z(0, java.util.Arrays.asList(sources));
    }

    public synchronized void z(int index, Collection<C_2> sources) {
        List<MediaSource> real = new ArrayList<>();
        List<d_2> holders = new ArrayList<>();
        for (C_2 s : sources) {
            real.add(s.source);
            holders.add(new d_2(new b_2(s)));
        }
        k.items.addAll(index, holders);
        source.addMediaSources(index, real);
    }

    /** A holder of one source: a.k is the source. */
    public static final class d_2 {
        public final b_2 a;

        public d_2(b_2 a) {
            this.a = a;
        }
    }

    public static final class b_2 {
        public final C_2 k;

        public b_2(C_2 k) {
            this.k = k;
        }
    }

    /** The removal message the playback files build (from, to, callback); unused without m. */
    public static final class e_2 {
        public final int from;
        public final int to;
        public final Object callback;

        public e_2(int from, int to, Object callback) {
            this.from = from;
            this.to = to;
            this.callback = callback;
        }
    }

    /** The holders in playlist order; removing a range removes it from the ExoPlayer source too. */
    public final class Holders extends AbstractList<Object> {
        final ArrayList<d_2> items = new ArrayList<>();

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        protected void removeRange(int fromIndex, int toIndex) {
            if (fromIndex >= toIndex) {
                return;
            }
            items.subList(fromIndex, toIndex).clear();
            source.removeMediaSourceRange(fromIndex, toIndex);
            modCount++;
        }
    }
}
