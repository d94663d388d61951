package ids;

/** A string concatenation R8 outlined, under the name a decompiled file calls it by. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** prefix + value, e.g. generate(3, "F") gives "F3". */
    public static String generate(long value, String prefix) {
        return prefix + value;
    }
}
