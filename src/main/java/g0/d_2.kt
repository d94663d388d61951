package g0

/** Compose's Rect under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.geometry.Rect. */
class d_2(@JvmField val real: androidx.compose.ui.geometry.Rect) {
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
