package util;

/** Kotlin's RangesKt.coerceIn under the name a decompiled file calls it by. */
public final class MathUtils {
    private MathUtils() {
    }

    /** coerceIn(value, min, max) for floats. */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
