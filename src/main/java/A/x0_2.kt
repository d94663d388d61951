package A

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** Compose's TwoWayConverter under the name the purchase screen's compiled code calls; a real one. */
interface x0_2<T, V : AnimationVector> : TwoWayConverter<T, V>
