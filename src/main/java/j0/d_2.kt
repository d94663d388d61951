package j0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's DrawScope.drawImage with its defaults (g0) under the obfuscated name the purchase
 * screen's compiled code calls; hands on to androidx.compose.ui.graphics.drawscope.DrawScope.
 * Bit n of `defaults` set: the n-th argument after the scope takes its default.
 */
object d_2 {
    @JvmStatic @JvmName("g0")
    fun g0(scope: b_2, image: ui.common.y0_2, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize,
           alpha: Float, style: DrawStyle?, colorFilter: ui.common.a0_2?, blendMode: BlendMode, filterQuality: FilterQuality,
           defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val source = if (given(2)) srcSize else IntSize(image.width, image.height)
        scope.real.drawImage(
            image.real, if (given(1)) srcOffset else IntOffset.Zero, source, if (given(3)) dstOffset else IntOffset.Zero,
            if (given(4)) dstSize else source, if (given(5)) alpha else 1f, if (given(6) && style != null) style else Fill,
            if (given(7)) colorFilter?.real else null, if (given(8)) blendMode else DrawScope.DefaultBlendMode,
            if (given(9)) filterQuality else DrawScope.DefaultFilterQuality
        )
    }
}
