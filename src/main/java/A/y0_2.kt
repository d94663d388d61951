package A

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Compose's VectorConvertersKt under the name the purchase screen's compiled code calls: [a_5] is Float's converter. */
object y0_2 {
    @JvmField
    val a_5: x0_2<Float, AnimationVector1D> =
        object : x0_2<Float, AnimationVector1D>, TwoWayConverter<Float, AnimationVector1D> by Float.VectorConverter {}
}
