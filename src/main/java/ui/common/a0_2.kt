package ui.common

/** Compose's ColorFilter under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.ColorFilter. */
class a0_2(@JvmField val real: androidx.compose.ui.graphics.ColorFilter) {
    override fun equals(other: Any?) = other is a0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
