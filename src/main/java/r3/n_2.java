package r3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide's DownsampleStrategy constants under their short names: c is CENTER_INSIDE (the third of
 * the strategies in name order: AT_LEAST, AT_MOST, CENTER_INSIDE...), as the thumbnails ask for.
 */
public final class n_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;

    private n_2() {
    }
}
