package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State
import runtime.ComposeBridge
import runtime.ShimState

/** Compose's AnimateAsStateKt under the name the purchase screen's compiled code calls; hands on to the real one. */
object AnimateAsState {
    @JvmStatic
    fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: runtime.Composer): runtime.State {
        lateinit var state: State<Float>
        ComposeBridge.call(composer) { state = animateFloatAsState(targetValue, animationSpec, label = label) }
        return ShimState.of(state)
    }
}
