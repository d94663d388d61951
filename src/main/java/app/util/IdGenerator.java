package app.util;

/** String concatenations R8 outlined, under the name some decompiled files call them by. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** prefix + value, e.g. format(3, "ad") gives "ad3". */
    public static String format(long value, String prefix) {
        return prefix + value;
    }

    /** prefix + value, e.g. generate(500, "onSeekTo: ") gives "onSeekTo: 500". */
    public static String generate(long value, String prefix) {
        return prefix + value;
    }
}
