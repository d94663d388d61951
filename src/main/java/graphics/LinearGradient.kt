package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * Compose's LinearGradient under the name the purchase screen's compiled code calls: a brush from
 * [start] to [end] (packed offsets), handing on to the real one.
 */
class LinearGradient(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val real = with(TileMode) { listOf(Clamp, Repeated, Mirror, Decal)[tileMode] }.let {
        if (stops == null) Brush.linearGradient(colors, offset(start), offset(end), it)
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end), tileMode = it)
    } as ShaderBrush

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    override fun createShader(size: Size) = real.createShader(size)
    override val intrinsicSize: Size get() = real.intrinsicSize
    override fun equals(other: Any?) = other is LinearGradient && other.real == real
    override fun hashCode() = real.hashCode()
}
