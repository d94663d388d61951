package layout

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

/**
 * Compose's Arrangement under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.Arrangement.
 */
object Arrangement {
    interface Horizontal : RealArrangement.Horizontal
    interface Vertical : RealArrangement.Vertical

    @JvmField val Top: Vertical = object : Vertical, RealArrangement.Vertical by RealArrangement.Top {}
    @JvmField val Start: Horizontal = object : Horizontal, RealArrangement.Horizontal by RealArrangement.Start {}

    /** spacedBy(space): [space] dp between the children, either way. */
    data class SpacedAligned(val space: Float) : Horizontal, Vertical,
        RealArrangement.HorizontalOrVertical by RealArrangement.spacedBy(space.dp)
}
