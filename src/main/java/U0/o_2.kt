package U0

/** Compose's LayoutDirection under the obfuscated name the purchase screen's compiled code calls; [real] is the androidx.compose.ui.unit.LayoutDirection. */
enum class o_2(@JvmField val real: androidx.compose.ui.unit.LayoutDirection) {
    Ltr(androidx.compose.ui.unit.LayoutDirection.Ltr),
    Rtl(androidx.compose.ui.unit.LayoutDirection.Rtl)
}
