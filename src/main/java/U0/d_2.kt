package U0

import androidx.compose.ui.unit.Dp

/** Compose's Density under the obfuscated name the purchase screen's compiled code calls (l0: toDp of pixels); hands on to androidx.compose.ui.unit.Density. */
class d_2(@JvmField val real: androidx.compose.ui.unit.Density) {
    @JvmName("l0")
    fun l0(px: Int): Dp = with(real) { px.toDp() }
}
