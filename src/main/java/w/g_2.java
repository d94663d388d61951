package w;

/** The ordinal of an R8 int enum (its values run from 1), which R8 moved into this class. */
public final class g_2 {
    private g_2() {
    }

    public static int b(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
