package F7;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin's JvmClassMappingKt.getJavaClass, which R8 moved into this class. */
public final class a_2 {
    private a_2() {
    }

    /** getJavaClass(kClass). */
    public static <T> Class<T> a(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
