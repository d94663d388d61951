package s4;

import android.content.Context;
import android.os.Looper;

/**
 * ExoPlayer under the short name the playback files use (J0_2, the player they build, is one);
 * b_2 is its Builder.
 */
public interface u_2 {

    /**
     * The player builder in the field form the playback files configure: i is the looper, r is set
     * once the player is built (a builder builds one player).
     */
    final class b_2 {
        public final Context context;
        public final v_2 renderersFactory;
        public final w_2 mediaSourceFactory;
        public Looper i;
        public boolean r;

        public b_2(Context context, v_2 renderersFactory, w_2 mediaSourceFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
            this.mediaSourceFactory = mediaSourceFactory;
            this.i = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
    }
}
