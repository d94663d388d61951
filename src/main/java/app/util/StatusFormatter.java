package app.util;

/** String concatenations R8 outlined, under the name some decompiled files call them by. */
public final class StatusFormatter {
    private StatusFormatter() {
    }

    /** prefix + value, e.g. format(2, "state: ") gives "state: 2". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
