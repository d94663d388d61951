package formatting;

/** A toString ending R8 outlined, under the name a decompiled file calls it by. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** builder + value + end, as a string. */
    public static String appendValue(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
