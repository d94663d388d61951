package measure

/**
 * Compose's MeasurePolicy under the readable name the purchase screen's compiled code calls: a
 * real one; [Wrapped] hands on to another, and equals it when both hold equal policies.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    open class Wrapped(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) : MeasurePolicy,
        androidx.compose.ui.layout.MeasurePolicy by real {
        override fun equals(other: Any?) = other is Wrapped && other.javaClass == javaClass && other.real == real
        override fun hashCode() = real.hashCode()
    }
}
