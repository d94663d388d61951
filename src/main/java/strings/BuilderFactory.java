package strings;

/** A toString start R8 outlined, under the name a decompiled file calls it by. */
public final class BuilderFactory {
    private BuilderFactory() {
    }

    /** A new StringBuilder holding first + value1 + second + value2 + third. */
    public static StringBuilder start(String first, String value1, String second, String value2, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value1);
        builder.append(second);
        builder.append(value2);
        builder.append(third);
        return builder;
    }
}
