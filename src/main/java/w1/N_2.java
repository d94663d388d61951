package w1;

/**
 * Stands for AndroidX ViewPropertyAnimatorCompat (a final class) as the value type of the map in
 * H_2.a; the decompiled files never make or use one.
 */
public final class N_2 {
    private N_2() {
    }
}
