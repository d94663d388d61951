package app.util;

/** String concatenations R8 outlined, under the name some decompiled files call them by. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text + flag, e.g. appendBoolean("long press: ", true) gives "long press: true". */
    public static String appendBoolean(String text, boolean flag) {
        return text + flag;
    }
}
