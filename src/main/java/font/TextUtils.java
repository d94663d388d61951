package font;

/** Joins a text and its unit suffix, under the name a decompiled file calls it by. */
public final class TextUtils {
    private TextUtils() {
    }

    /** text followed by suffix ("1.25" and "x" give "1.25x"). */
    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }
}
