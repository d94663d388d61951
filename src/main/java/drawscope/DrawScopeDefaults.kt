package drawscope

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose's DrawScope default-argument calls under the name the purchase screen's compiled code
 * calls; hands on to the real DrawScope. The last argument marks the arguments left at their defaults.
 */
object DrawScopeDefaults {
    /** The blend modes in the order of their values. */
    private val blendModes = with(BlendMode) {
        listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
            Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity)
    }

    /** Fills the whole draw area with [brush]. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, alpha: Float, blendMode: Int, defaults: Int) = scope.drawRect(
        brush,
        alpha = if (defaults and 8 != 0) 1.0f else alpha,
        blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode]
    )
}
