package app.collections2;

import kotlin.reflect.KClass;

/** Kotlin's Reflection under the name some decompiled files import from this package. */
public final class z_2 {
    private z_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
