package s4;

import com.google.android.exoplayer2.RenderersFactory;

/** The renderers factory handed to the player builder (newer ExoPlayer takes it as a supplier). */
public final class v_2 {
    public final RenderersFactory factory;

    public v_2(RenderersFactory factory) {
        this.factory = factory;
    }
}
