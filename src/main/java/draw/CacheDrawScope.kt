package draw

import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Compose's CacheDrawScope under the name the purchase screen's compiled code calls; hands on to [real]. */
class CacheDrawScope(@JvmField val real: androidx.compose.ui.draw.CacheDrawScope) {
    /** The size drawn into, packed as Size packs it. */
    fun getSize(): Long = real.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

    fun onDrawWithContent(block: Function1<ContentDrawScope, Unit>): DrawResult = real.onDrawWithContent(block)
}
