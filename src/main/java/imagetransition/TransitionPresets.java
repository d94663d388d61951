package imagetransition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** The transition artwork requests fade in with once loaded: Glide's cross-fade. */
public final class TransitionPresets {
    private TransitionPresets() {
    }

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
