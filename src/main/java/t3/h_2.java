package t3;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide's DrawableTransitionOptions under the short name the decompiled files call: b is withCrossFade(). */
public final class h_2 {
    private h_2() {
    }

    /** DrawableTransitionOptions.withCrossFade(). */
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
