package n1;

import androidx.core.graphics.ColorUtils;

/** AndroidX ColorUtils under the short name the decompiled files use. */
public final class a_2 {
    private a_2() {
    }

    /** setAlphaComponent(color, alpha). */
    public static int h(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
