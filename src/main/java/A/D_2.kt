package A

import androidx.compose.animation.core.FiniteAnimationSpec

/** Compose's FiniteAnimationSpec under the name the purchase screen's compiled code calls; a real one. */
interface D_2<T> : FiniteAnimationSpec<T>
