package app.status;

/** String concatenations R8 outlined, under the name some decompiled files call them by. */
public final class StatusFormatter {
    private StatusFormatter() {
    }

    /** prefix + text. */
    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
