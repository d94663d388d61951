package app.strings;

/** String concatenations R8 outlined, under the name some decompiled files call them by. */
public final class StringConcat {
    private StringConcat() {
    }

    /** text + flag, e.g. concat("ready: ", true) gives "ready: true". */
    public static String concat(String text, boolean flag) {
        return text + flag;
    }
}
