package Y0;

/** A string concatenation R8 outlined into this class. */
public final class StringUtils {
    private StringUtils() {
    }

    /** first + second + third. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
