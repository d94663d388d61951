package Za;

import kotlin.jvm.functions.Function0;

/** Kotlin's LazyKt under the package the decompiled files import it from (lazy, and e as in g_2). */
public final class LazyKt {
    private LazyKt() {
    }

    /** lazy(initializer): synchronized. */
    public static <T> f_2<T> lazy(Function0<? extends T> initializer) {
        return new f_2<>(kotlin.LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer). */
    public static <T> f_2<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new f_2<>(kotlin.LazyKt.lazy(mode.real(), initializer));
    }

    /** lazy(initializer), the name g_2 gives it. */
    public static <T> f_2<T> e(Function0<? extends T> initializer) {
        return lazy(initializer);
    }
}
