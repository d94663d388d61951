package w0;

/** Compose's throwIllegalArgumentException(message) as util.io.MiscUtils calls it. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
