package A

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Compose's AnimationSpecKt (tween, spring) under the name the purchase screen's compiled code
 * calls; hands on to the real one. The last argument marks the arguments left at their defaults.
 */
object l_2 {
    @JvmStatic
    fun i(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): w0_2<Any?> = w0_2(
        tween(
            if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0) FastOutSlowInEasing else easing!!
        )
    )

    @JvmStatic
    fun h(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): D_2<Any?> = w0_2(
        spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold
        )
    )
}
