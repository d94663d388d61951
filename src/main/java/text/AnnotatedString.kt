package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString as Real

/** Compose's AnnotatedString (with its Builder) under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.text.AnnotatedString. */
class AnnotatedString(@JvmField val real: Real) {
    @Suppress("UNCHECKED_CAST")
    constructor(text: String, spanStyles: List<*>) : this(Real(text, spanStyles as List<Real.Range<SpanStyle>>))

    @JvmField val text: String = real.text

    class Builder {
        private val real = Real.Builder()

        fun pushStyle(style: TextFontSpec): Int = real.pushStyle(style.real)
        fun pop(index: Int) = real.pop(index)
        fun append(text: String) = real.append(text)
        fun toAnnotatedString() = AnnotatedString(real.toAnnotatedString())

        /** A style range still open at its end (Int.MIN_VALUE) until [toRange] closes it. */
        class MutableRange<T>(private val item: T, private val start: Int, private val end: Int, private val tag: String) {
            fun toRange(defaultEnd: Int) = Real.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
        }
    }
}
