package K;

/**
 * A helper R8 drew out of data classes' hashCode, under the short name the decompiled files call.
 */
public final class g_2 {
    private g_2() {
    }

    /** Adds an int field's hash to the running hash and multiplies: (hash + value) * factor. */
    public static int c(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Kotlin's coerceAtLeast written with the bound first: the larger of min and value. */
    public static float b(int min, float value) {
        return Math.max((float) min, value);
    }

    /** The larger of the two: a size of at least minimum. */
    public static int b(int minimum, int value) {
        return Math.max(minimum, value);
    }
}
