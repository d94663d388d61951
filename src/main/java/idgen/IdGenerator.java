package idgen;

/** A string concatenation R8 outlined, under the name a decompiled file calls it by. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** prefix + value, e.g. format(5, "seekTo: ") gives "seekTo: 5". */
    public static String format(long value, String prefix) {
        return prefix + value;
    }
}
