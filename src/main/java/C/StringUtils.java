package C;

/** A string concatenation R8 outlined, under the name a decompiled file calls it by (not Room's). */
public final class StringUtils {
    private StringUtils() {
    }

    /** prefix + text. */
    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
