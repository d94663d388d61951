package a2;

import androidx.palette.graphics.Target;

/** AndroidX Palette's Target constants under the short names the decompiled files use. */
public final class c_2 {
    private c_2() {
    }

    public static final Target d = Target.LIGHT_VIBRANT;
    public static final Target e = Target.VIBRANT;
    public static final Target f = Target.DARK_VIBRANT;
    public static final Target g = Target.LIGHT_MUTED;
    public static final Target h = Target.MUTED;
    public static final Target i = Target.DARK_MUTED;
}
