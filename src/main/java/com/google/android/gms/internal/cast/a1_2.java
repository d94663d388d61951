package com.google.android.gms.internal.cast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(SYNCHRONIZED, initializer), as Koin's inject makes it, which R8 moved into this class. */
public final class a1_2 {
    private a1_2() {
    }

    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
