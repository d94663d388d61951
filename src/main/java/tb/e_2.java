package tb;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt under the short name the decompiled files call. */
public final class e_2 {
    private e_2() {
    }

    /** coerceIn(value, min, max) for floats. */
    public static float f(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
