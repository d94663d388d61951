package Va;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Insetter's InsetterApplyTypeDsl.padding with default arguments, as the decompiled files call it.
 * The shrinker kept two of its side flags, top and bottom (in that order); mask is Kotlin's
 * default-argument mask over the real parameters (left, top, right, bottom, horizontal, vertical,
 * animated), so a flagged parameter keeps its default whatever value is passed.
 */
public final class e_2 {
    private e_2() {
    }

    public static void a(InsetterApplyTypeDsl dsl, boolean top, boolean bottom, int mask) {
        // Every default is false: padding$default sets a flagged parameter to false.
        dsl.padding(false, (mask & 2) == 0 && top, false, (mask & 8) == 0 && bottom, false, false, false);
    }
}
