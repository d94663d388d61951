package r3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's DownsampleStrategy under the short name the thumbnail loader uses: c is CENTER_INSIDE. */
public final class n_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;

    private n_2() {
    }
}
