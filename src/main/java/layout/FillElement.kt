package layout

/** Compose's FillElement under the name the purchase screen's compiled code calls: the real element it holds. */
class FillElement(@JvmField val real: androidx.compose.ui.Modifier) : ui.Modifier, androidx.compose.ui.Modifier by real {
    override fun equals(other: Any?) = other is FillElement && other.real == real
    override fun hashCode() = real.hashCode()
}
