package strings;

/** A toString ending R8 outlined, under the name a decompiled file calls it by. */
public final class TextConcat {
    private TextConcat() {
    }

    /** builder + value + end, as a string. */
    public static String concat(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
