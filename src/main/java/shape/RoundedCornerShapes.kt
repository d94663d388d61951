package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShapeKt under the name the purchase screen's compiled code calls; hands on to the real one. */
object RoundedCornerShapes {
    /** Corners of [percent] of the shorter side. */
    @JvmStatic fun roundedCornerShape(percent: Int) = RoundedCornerShape(percent)

    /** Corners of [size] dp. */
    @JvmStatic fun roundedCornerShape(size: Float) = RoundedCornerShape(size.dp)
}
