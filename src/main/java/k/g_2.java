package k;

/** An R8-outlined StringBuilder step: appends the flag, then the suffix, and returns the text. */
public final class g_2 {
    private g_2() {
    }

    public static String a(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
