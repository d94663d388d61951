package O

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * Compose's ProvidableCompositionLocal under the obfuscated name the compiled code calls; hands
 * on to [real]. A composer's consume gives [seen] of the real value.
 */
open class A1_2<T>(@JvmField val real: ProvidableCompositionLocal<Any?>) {
    /** The value as the compiled code takes it. */
    open fun seen(value: Any?): Any? = value

    fun provides(value: Any?): ProvidedValue<Any?> = real.provides(value)
}
