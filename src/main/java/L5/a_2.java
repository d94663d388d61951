package L5;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;

/**
 * Koin's indexKey and Kotlin's closeFinally under the short names the decompiled files call; R8
 * merged Kotlin's roundToInt (c) into the same class.
 */
public final class a_2 {
    private a_2() {
    }

    /** BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier): the key a module maps a definition under. */
    public static String b(KClass<?> clazz, Xb.b_2 qualifier, Xb.b_2 scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier == null ? null : qualifier.qualifier,
                scopeQualifier.qualifier);
    }

    /** CloseableKt.closeFinally(closeable, cause): closes; a failure to close is added to cause as suppressed. */
    public static void a(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** MathKt.roundToInt(value): value rounded to the nearest int (halves up). */
    public static int c(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
