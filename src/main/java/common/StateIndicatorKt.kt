package common

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.BannerStyles
import runtime.ComposeBridge

/**
 * Compose's Crossfade under the name the purchase screen's compiled code calls; hands on to the
 * real one. Its one caller's content (BannerStyles' icon for the state) is built in here.
 */
object StateIndicatorKt {
    @JvmStatic
    fun StateIndicator(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
        composer: runtime.Composer, changed: Int
    ) {
        val content: @Composable (Any?) -> Unit = ComposeBridge.asComposable(BannerStyles.bannerComposable.getReal())
        ComposeBridge.call(composer) {
            Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label ?: "Crossfade", content)
        }
    }
}
