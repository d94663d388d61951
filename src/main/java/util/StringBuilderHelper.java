package util;

/** A toString ending R8 outlined, under the name a decompiled file calls it by. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** builder + value + end, as a string. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
