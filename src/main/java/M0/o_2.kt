package M0

import androidx.compose.ui.text.font.FontWeight as Real

/** Compose's FontWeight under the obfuscated name the purchase screen's compiled code calls (e Medium, f SemiBold, g Bold); hands on to androidx.compose.ui.text.font.FontWeight. */
class o_2(@JvmField val real: Real) {
    companion object {
        @JvmField val e_4 = o_2(Real.Medium)
        @JvmField val f = o_2(Real.SemiBold)
        @JvmField val g = o_2(Real.Bold)
    }
}
