package numbers;

/** Kotlin's RangesKt.coerceIn under the name some decompiled files call it by. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** coerceIn(value, min, max) for floats. */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
