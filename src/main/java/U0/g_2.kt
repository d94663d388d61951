package U0

/** Compose's Dp (boxed) under the obfuscated name the purchase screen's compiled code calls; [real] is the androidx.compose.ui.unit.Dp. */
class g_2(@JvmField val a: Float) {
    val real: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(a)
    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real.toString()
}
