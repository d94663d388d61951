package M0

import androidx.compose.ui.text.font.FontWeight as Real

/** Compose's FontWeight under the obfuscated name the purchase screen's compiled code calls (c Light, d Normal, e Medium); hands on to androidx.compose.ui.text.font.FontWeight. */
class FontWeight(@JvmField val real: Real) {
    companion object {
        @JvmField val c = FontWeight(Real.Light)
        @JvmField val d = FontWeight(Real.Normal)
        @JvmField val e_4 = FontWeight(Real.Medium)
    }
}
