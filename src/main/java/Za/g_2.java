package Za;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's LazyKt (lazy()) under the short name the decompiled files call. */
public final class g_2 {
    private g_2() {
    }

    /** LazyKt.lazy(mode, initializer). */
    public static <T> f_2<T> d(h_2 mode, Function0<? extends T> initializer) {
        return new f_2<>(LazyKt.lazy(mode.real(), initializer));
    }

    /** LazyKt.lazy(initializer): synchronized. */
    public static <T> f_2<T> e(Function0<? extends T> initializer) {
        return new f_2<>(LazyKt.lazy(initializer));
    }
}
