package J0

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Compose's TextStyle under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.text.TextStyle. */
class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    override fun equals(other: Any?) = other is TextStyle && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /**
         * copy with the arguments the compiled code passes (bit n of [defaults] set: the n-th copy
         * argument keeps the style's value: 1 fontSize, 2 fontWeight, 5 fontFamily, 7
         * letterSpacing, 17 lineHeight; the others it always keeps).
         */
        @JvmStatic @JvmName("a")
        fun a(style: TextStyle, fontSize: TextUnit, fontWeight: M0.FontWeight?, fontFamily: M0.c_2?, letterSpacing: TextUnit,
              lineHeight: TextUnit, textIndent: Any?, platformStyle: Any?, defaults: Int): TextStyle {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            val s = style.real
            return TextStyle(s.copy(
                fontSize = if (given(1)) fontSize else s.fontSize,
                fontWeight = if (given(2)) fontWeight?.real else s.fontWeight,
                fontFamily = if (given(5)) fontFamily?.real else s.fontFamily,
                letterSpacing = if (given(7)) letterSpacing else s.letterSpacing,
                lineHeight = if (given(17)) lineHeight else s.lineHeight
            ))
        }
    }
}
