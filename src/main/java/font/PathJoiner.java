package font;

/** Joins the parts of a document path that are already encoded. */
public final class PathJoiner {
    private PathJoiner() {
    }

    /** The two parts one after the other, as given. */
    public static String joinPath(String first, String second) {
        return first + second;
    }
}
