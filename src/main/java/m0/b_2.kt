package m0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's Painter under the obfuscated name the purchase screen's compiled code calls: an
 * [app.painter.Painter] (the first commit's copy of it) over the real androidx Painter [real].
 */
class b_2(@JvmField val real: Painter) : app.painter.Painter() {
    private var drawAlpha = 1f
    private var drawFilter: ui.common.a0_2? = null

    override fun applyAlpha(f: Float): Boolean { drawAlpha = f; return true }
    override fun applyColorFilter(colorFilter: ui.common.a0_2?): Boolean { drawFilter = colorFilter; return true }
    override fun getIntrinsicSize(): Long = pack(real.intrinsicSize)
    override fun onDraw(drawScope: j0.b_2) = with(real) { drawScope.real.draw(drawScope.real.size, drawAlpha, drawFilter?.real) }

    /** A first-commit painter (e.g. [app.painter.BitmapPainter]) drawn as a real one. */
    private class Adapter(val painter: app.painter.Painter) : Painter() {
        private var drawAlpha = 1f
        private var drawFilter: ColorFilter? = null

        override fun applyAlpha(alpha: Float): Boolean { drawAlpha = alpha; return true }
        override fun applyColorFilter(colorFilter: ColorFilter?): Boolean { drawFilter = colorFilter; return true }
        override val intrinsicSize: Size get() = painter.getIntrinsicSize().let { Size(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }
        override fun DrawScope.onDraw() =
            painter.draw(j0.b_2(this), pack(size), drawAlpha, drawFilter?.let { ui.common.a0_2(it) })
    }

    companion object {
        /** A size packed as the Java files hold it: width's float bits high, height's low. */
        private fun pack(size: Size) = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

        /** The real painter of [painter]. */
        @JvmStatic
        fun real(painter: app.painter.Painter): Painter = if (painter is b_2) painter.real else Adapter(painter)
    }
}
