package core;

import kotlin.jvm.functions.Function0;

/** Kotlin's LazyKt under the name the decompiled files import from this package. */
public final class LazyKt {
    private LazyKt() {
    }

    /** lazy(initializer): synchronized. */
    public static <T> Lazy2<T> lazy(Function0<? extends T> initializer) {
        return new Lazy2<>(kotlin.LazyKt.lazy(initializer));
    }
}
