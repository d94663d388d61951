package L5;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;

/**
 * Koin's indexKey under the short name the decompiled files call; R8 merged Kotlin's roundToInt (c)
 * into the same class.
 */
public final class a_2 {
    private a_2() {
    }

    /** BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier): the key a module maps a definition under. */
    public static String b(KClass<?> clazz, Xb.b_2 qualifier, Xb.b_2 scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier == null ? null : qualifier.qualifier,
                scopeQualifier.qualifier);
    }

    /** MathKt.roundToInt(value): value rounded to the nearest int (halves up). */
    public static int c(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
