package Bb;

/** kotlinx.coroutines' StateFlowKt under the short name the decompiled files call. */
public final class j0_2 {
    private j0_2() {
    }

    /** MutableStateFlow(value). */
    public static <T> i0_2<T> a(T value) {
        return new i0_2<>(value);
    }
}
