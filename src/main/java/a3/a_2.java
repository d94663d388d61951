package a3;

/** The storage helpers' string functions under the short name the decompiled files use. */
public final class a_2 {
    private a_2() {
    }

    /** [text] without leading and trailing '/'. */
    public static String a(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == '/') {
            start++;
        }
        while (end > start && text.charAt(end - 1) == '/') {
            end--;
        }
        return text.substring(start, end);
    }
}
