package O;

/** Outlined string concatenations (R8) under the short name the decompiled files call. */
public final class u0_2 {
    private u0_2() {
    }

    /** prefix followed by value. */
    public static String a(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by value ("null" for null). */
    public static String b(String prefix, String value) {
        return prefix + value;
    }
}
