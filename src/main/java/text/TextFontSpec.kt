/*
 * Turns the compiled call's flat argument list into one real SpanStyle, built once when the object
 * is made, which AnnotatedString.Builder.pushStyle then hands on. Nullable arguments pass straight
 * through, and the wrapper arguments are unwrapped through their real values.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import unit.textUnit

/**
 * Compose's SpanStyle under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.ui.text.SpanStyle. Bit n of [defaults] set: the n-th argument takes its default.
 */
class TextFontSpec(
    color: Long, fontSize: Long, fontWeight: font.FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: style.TextDecoration?,
    shadow: Any?, defaults: Int
) {
    /**
     * Only four default bits are read: 1 for color, 2 for fontSize, 0x80 for letterSpacing and
     * 0x800 for background; a clear bit uses that packed Long as given. For example, defaults 0x81
     * leaves color and letter spacing unspecified, while fontSize and background come from their
     * Longs. The Any? arguments are cast here, so one of another type throws ClassCastException.
     */
    @JvmField val real: SpanStyle = SpanStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = fontWeight?.real,
        fontStyle = fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = fontFamily as FontFamily?,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        baselineShift = baselineShift as BaselineShift?,
        textGeometricTransform = textGeometricTransform as TextGeometricTransform?,
        localeList = localeList as LocaleList?,
        background = if (defaults and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = textDecoration?.real,
        shadow = shadow as Shadow?
    )
}
