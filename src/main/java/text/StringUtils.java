package text;

/** String concatenations R8 outlined, under the name some decompiled files call them by. */
public final class StringUtils {
    private StringUtils() {
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second + third. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
