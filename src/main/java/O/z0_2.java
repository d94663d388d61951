package O;

/** A string builder helper R8 drew out, under the short name the decompiled files call. */
public final class z0_2 {
    private z0_2() {
    }

    /** prefix + value + suffix. */
    public static String a(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
