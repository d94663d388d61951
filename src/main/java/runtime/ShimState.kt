package runtime

/**
 * A real Compose state seen under the names the compiled Java calls (readable and obfuscated);
 * [setValue] needs a mutable one.
 */
class ShimState(@JvmField val real: androidx.compose.runtime.State<*>) : MutableState, O.p0_2 {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = real.value
        set(v) { (real as androidx.compose.runtime.MutableState<Any?>).value = v }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> kotlin.Unit = { value = it }
    override fun equals(other: Any?) = other is ShimState && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** [real] itself when it already is one, else a shim over it. */
        @JvmStatic fun of(real: androidx.compose.runtime.State<*>): ShimState = real as? ShimState ?: ShimState(real)
    }
}
