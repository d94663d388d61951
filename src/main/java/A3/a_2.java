package A3;

import android.graphics.drawable.Drawable;

/**
 * Glide's request options (BaseRequestOptions) under the short name the decompiled files use, with
 * the short member names they call; every builder (com.bumptech.glide.h_2) is one.
 */
public interface a_2 {
    /** load(drawable). */
    a_2 q(Drawable drawable);

    /** diskCacheStrategy(strategy). */
    a_2 g(k3.l_2 strategy);

    /** skipMemoryCache(true). */
    a_2 v();
}
