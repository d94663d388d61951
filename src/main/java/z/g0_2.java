package z;

/**
 * A helper R8 drew out of data classes' hashCode, under the short name the decompiled files call.
 */
public final class g0_2 {
    private g0_2() {
    }

    /** Adds a boolean field's hash to the running hash and multiplies: (hash + value) * factor. */
    public static int a(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
