package formatting;

/** A string concatenation R8 outlined, under the name a decompiled file calls it by. */
public final class CountFormatter {
    private CountFormatter() {
    }

    /** prefix + count + suffix, e.g. format(3, "setQueue: ", " items") gives "setQueue: 3 items". */
    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
