package ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * Compose's LinearGradient under the obfuscated name the purchase screen's compiled code calls
 * (colors as boxed [Z_2], stops, packed start and end offsets, tile mode); hands on to
 * Brush.linearGradient.
 */
class A0_2(colors: List<*>, stops: List<*>, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val real = Brush.linearGradient(
        *colors.indices.map { (stops[it] as Float) to (colors[it] as Z_2).real }.toTypedArray(),
        start = offset(start), end = offset(end),
        tileMode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = real.createShader(size)
    override val intrinsicSize: Size get() = real.intrinsicSize
    override fun equals(other: Any?) = other is A0_2 && other.real == real
    override fun hashCode() = real.hashCode()

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
