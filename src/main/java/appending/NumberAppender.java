package appending;

/** A toString ending R8 outlined, under the name a decompiled file calls it by. */
public final class NumberAppender {
    private NumberAppender() {
    }

    /** builder + value + end, as a string. */
    public static String append(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
