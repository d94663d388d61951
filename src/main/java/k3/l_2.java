package k3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy under the short name the decompiled files use: a is ALL, the first of
 * its strategies. com.bumptech.glide.h_2.g(l_2) applies the strategy held.
 */
public final class l_2 {
    public static final l_2 a = new l_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    private l_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
