package text;

/** A toString ending R8 outlined, under the name a decompiled file calls it by. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** builder + value + end, as a string. */
    public static String finish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
