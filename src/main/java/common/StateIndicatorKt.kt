package common

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.banner.BannerIconLambda
import runtime.ComposeBridge
import runtime.ComposerImpl

/**
 * Compose's Crossfade under the name the purchase screen's compiled code calls; hands on to the
 * real one. Its one caller's content (BannerIconLambda's icon for the state) is built in here.
 */
object StateIndicatorKt {
    @Suppress("UNCHECKED_CAST")
    private val content = composableLambdaInstance(1263146542, false) { state: Any?, composer: androidx.compose.runtime.Composer, changed: Int ->
        BannerIconLambda.INSTANCE.invoke(state, ComposerImpl.wrap(composer), changed)
    } as @Composable (Any?) -> Unit

    @JvmStatic
    fun StateIndicator(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
        composer: runtime.Composer, changed: Int
    ) = ComposeBridge.call(composer) {
        Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label ?: "Crossfade", content)
    }
}
