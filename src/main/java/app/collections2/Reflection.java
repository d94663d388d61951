package app.collections2;

import kotlin.reflect.KClass;

/** Kotlin's Reflection under the name some decompiled files import from this package. */
public final class Reflection {
    private Reflection() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
