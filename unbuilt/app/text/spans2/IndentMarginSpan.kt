/*
 * A leading-margin span whose indent width is fixed at construction from totalWidth, leadingIndent
 * and offset; getLeadingMargin reports it and drawLeadingMargin acts on the span's first line.
 */
package app.text.spans2

import U0.d_2
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.unit.LayoutDirection
import j0.f_2
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * totalWidth and the sum leadingIndent + offset are rounded separately before subtracting.
 */
class IndentMarginSpan(
    val leadingIndent: Float,
    val hangingIndent: Float,
    offset: Float,
    val style: d_2,
    totalWidth: Float
) : LeadingMarginSpan {

    // Largura total menos o recuo inicial somado ao deslocamento
    val margin = totalWidth.roundToInt() - (leadingIndent + offset).roundToInt()

    /**
     * The layout calls this for each line the span covers, with start as that line's first
     * character offset.
     */
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Nothing is drawn without a canvas.
        if (canvas == null) return

        // Só desenha na linha onde o span começa
        if ((text as Spanned).getSpanStart(this) == start && paint != null) {
            val previousStyle = paint.style

            val drawStyle: Any? = null
            if (drawStyle == f_2.a) {
                paint.style = Paint.Style.FILL
            }

            leadingIndent.toRawBits()
            hangingIndent.toRawBits()

            val opacity = 0f
            if (!opacity.isNaN()) {
                val alpha = paint.alpha
                paint.alpha = round(opacity).toInt()
            }

            LayoutDirection.Ltr
            throw NullPointerException()
        }
    }

    // Só devolve margem quando a largura total fica abaixo do recuo
    override fun getLeadingMargin(first: Boolean): Int {
        // Only a negative margin yields space: totalWidth 100.4 rounds to 100 and 80.6 + 30 rounds
        // to 111, giving margin -11 and a result of 11, while margin 0 or above gives 0.
        return if (margin >= 0) 0 else abs(margin)
    }
}
