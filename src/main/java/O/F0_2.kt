package O

/**
 * Compose's PersistentCompositionLocalMap under the obfuscated name the compiled code calls (and
 * the readable ones through its interfaces); hands on to [real], which the node updaters set.
 */
class F0_2(@JvmField val real: androidx.compose.runtime.CompositionLocalMap) : runtime.PersistentCompositionLocalMap {
    override fun getRealMap() = real
    override fun equals(other: Any?) = other is F0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
