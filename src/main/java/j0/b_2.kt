package j0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose's DrawScope under the obfuscated name the purchase screen's compiled code calls (r: size,
 * C0: drawContext); hands on to androidx.compose.ui.graphics.drawscope.DrawScope.
 */
class b_2(@JvmField val real: DrawScope) {
    val layoutDirection: U0.o_2 get() = U0.o_2.entries.first { it.real == real.layoutDirection }

    @JvmName("r")
    fun r(): Size = real.size

    fun C0(): DrawContext = DrawContext(real.drawContext)
}
