package app.ads;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Library helpers under the name the decompiled files call; each member hands on to the library.
 * Not final, with a protected constructor: app.state.model.ViewState extends it.
 */
public class CloseableUtils {
    protected CloseableUtils() {
    }

    /** Koin's BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier). */
    public static String createKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Kotlin's Float.roundToInt(): the nearest int, halves rounded up; NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Kotlin's Float.roundToInt() under the name the crossfade files call (seconds of a position). */
    public static int secondsOf(float seconds) {
        return kotlin.math.MathKt.roundToInt(seconds);
    }

    /** Kotlin's CloseableKt.closeFinally(closeable, cause): closes, keeping cause as the primary error. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
