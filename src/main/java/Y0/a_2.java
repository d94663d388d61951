package Y0;

/** A string concatenation R8 outlined into this class. */
public final class a_2 {
    private a_2() {
    }

    /** text + flag, e.g. b("ready: ", true) gives "ready: true". */
    public static String b(String text, boolean flag) {
        return text + flag;
    }
}
