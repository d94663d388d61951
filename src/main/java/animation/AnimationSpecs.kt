package animation

import A.l_2
import A.w0_2
import androidx.compose.animation.core.Easing

/**
 * Compose's AnimationSpecKt under the name the purchase screen's compiled code calls; hands on to
 * [l_2], its obfuscated name. The last argument marks the arguments left at their defaults.
 */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): w0_2<Any?> =
        l_2.i(durationMillis, delayMillis, easing, defaults)
}
