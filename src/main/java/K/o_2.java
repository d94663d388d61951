package K;

/**
 * A helper R8 drew out of data classes' hashCode, under the short name the decompiled files call.
 */
public final class o_2 {
    private o_2() {
    }

    /** Adds a String field's hash to the running hash and multiplies: (hash + s.hashCode()) * factor. */
    public static int a(int hash, int factor, String s) {
        return (hash + s.hashCode()) * factor;
    }
}
