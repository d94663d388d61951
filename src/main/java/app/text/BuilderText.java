package app.text;

/** A toString ending R8 outlined, under the name some decompiled files call it by. */
public final class BuilderText {
    private BuilderText() {
    }

    /** builder + value + end, as a string. */
    public static String appendAndBuild(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
