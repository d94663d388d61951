package M

import androidx.compose.ui.Modifier

/** Compose material's TextKt (Text, as b) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.material.Text (through [material.TextKt]). */
object B_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: M0.o_2?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: T0.h_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: O.Composer, changed: Int, changed1: Int, defaults: Int
    ) = material.TextKt.show(composer, text, modifier, color, fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing,
        (textDecoration as style.TextDecoration?)?.real, textAlign?.real, lineHeight, overflow, softWrap, maxLines, minLines,
        null, onTextLayout, style, defaults and 4 != 0, defaults and 0x1000 != 0)
}
