/*
 * Maps Java-style Text calls onto androidx.compose.material.Text, run inside ComposeBridge.call.
 * text and Text take a String with a defaults mask: bit 2 (value 4) is the colour argument and bit
 * 12 (0x1000) is softWrap, counting arguments from 0. textAnnotated takes the wrapped
 * AnnotatedString and has no mask. All three end in show, which converts the packed values and
 * picks the String or AnnotatedString overload of Text.
 */
package material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import runtime.ComposeBridge
import text.AnnotatedString as ShimAnnotatedString
import unit.textUnit

/**
 * Compose material's TextKt under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.material.Text. Values are the Java files' (packed colour and text units, int
 * overflow); bit n of `defaults` set: the n-th argument takes its default.
 */
object TextKt {
    /**
     * Unwraps the font weight, decoration and alignment through .real and turns the two mask bits
     * into flags. It passes no inline content, and the changed values go no further.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: font.FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: style.TextDecoration?, textAlign: style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) = show(composer as O.Composer, text, modifier, color, fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing,
        textDecoration?.real, textAlign?.real, lineHeight, overflow, softWrap, maxLines, minLines, null, onTextLayout, style,
        defaults and 4 != 0, defaults and 0x1000 != 0)

    /**
     * The same call under the capitalised name; every argument goes unchanged to text.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: font.FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: style.TextDecoration?, textAlign: style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** Its calls pass no defaults mask: maxLines 0 stands for the defaults of the trailing arguments. */
    @JvmStatic
    fun textAnnotated(
        text: ShimAnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: font.FontWeight?, fontFamily: Any?, letterSpacing: Long, textDecoration: style.TextDecoration?,
        textAlign: style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Any?, style: Any?, composer: runtime.Composer,
        changed: Int, changed1: Int
    ) = show(composer as O.Composer, text.real, modifier, color, fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing,
        textDecoration?.real, textAlign?.real, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
        style, false, maxLines == 0)

    /** Runs the real Text; zero text units are unspecified, zero line counts and a null style take the defaults. */
    @Suppress("UNCHECKED_CAST")
    internal fun show(
        composer: O.Composer, text: Any, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Any?, style: Any?,
        defaultColor: Boolean, defaultSoftWrap: Boolean
    ) = ComposeBridge.call(composer) {
        // Color.Unspecified lets the text style's colour apply. Otherwise the packed Long's bits
        // are read as the colour's ULong.
        val textColor = if (defaultColor) Color.Unspecified else Color(color.toULong())
        // 2 gives Ellipsis and 3 gives Visible. Any other value, for example 0 or 1, gives Clip.
        val textOverflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }
        // A null callback becomes a no-op, because Text needs a non-null one.
        val layout = onTextLayout as ((TextLayoutResult) -> Unit)? ?: { _: TextLayoutResult -> }
        // A null style falls back to the ambient LocalTextStyle, read inside the composable call.
        val textStyle = style as TextStyle? ?: LocalTextStyle.current
        // A String comes from text or Text; anything else is the AnnotatedString that
        // textAnnotated unwrapped.
        if (text is String) {
            // maxLines of 0 or less means no limit (Int.MAX_VALUE), and minLines of 0 or less
            // becomes 1. Soft wrap is on when either the argument or the default flag says so. For
            // example, maxLines 0 with minLines 0 lays out between 1 and unlimited lines.
            Text(text, modifier ?: Modifier, textColor, textUnit(fontSize), fontStyle as FontStyle?, fontWeight,
                fontFamily as FontFamily?, textUnit(letterSpacing), textDecoration, textAlign, textUnit(lineHeight), textOverflow,
                softWrap || defaultSoftWrap, if (maxLines > 0) maxLines else Int.MAX_VALUE, if (minLines > 0) minLines else 1,
                layout, textStyle)
        } else {
            // The AnnotatedString overload also takes inline content; null becomes an empty map.
            Text(text as androidx.compose.ui.text.AnnotatedString, modifier ?: Modifier, textColor, textUnit(fontSize),
                fontStyle as FontStyle?, fontWeight, fontFamily as FontFamily?, textUnit(letterSpacing), textDecoration,
                textAlign, textUnit(lineHeight), textOverflow, softWrap || defaultSoftWrap,
                if (maxLines > 0) maxLines else Int.MAX_VALUE, if (minLines > 0) minLines else 1, inlineContent ?: mapOf(),
                layout, textStyle)
        }
    }
}
