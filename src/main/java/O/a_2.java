package O;

/** A string builder helper R8 drew out, under the short name the decompiled files call. */
public final class a_2 {
    private a_2() {
    }

    /** Appends value and suffix to builder and returns the whole string. */
    public static String a(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
