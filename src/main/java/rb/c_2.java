package rb;

import kotlin.random.Random;

/**
 * Kotlin's Random under the short name the decompiled files read: a is Random.Default, b the
 * default random source it hands on to, and c its nextInt(until).
 */
public final class c_2 {
    public static final Random.Default a = Random.Default;
    public static final c_2 b = new c_2();

    private c_2() {
    }

    /** Random.nextInt(until): 0 up to, not including, until. */
    public final int c(int until) {
        return Random.Default.nextInt(until);
    }
}
