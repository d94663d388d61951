package appenders;

/** A toString step R8 outlined, under the name a decompiled file calls it by. */
public final class StringAppender {
    private StringAppender() {
    }

    /** Appends label1, value1, label2 and value2 to builder. */
    public static void appendPairs(StringBuilder builder, String label1, String value1, String label2, String value2) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }
}
