package pk;

import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection under the short name LibraryTabBaseFragment's decompiled files use (their
 * own obfuscation map). Field a stands for Reflection's factory, which the files only null-check;
 * a(javaClass) is getOrCreateKotlinClass.
 */
public final class z_2 {
    public static final Object a = new Object();

    private z_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
