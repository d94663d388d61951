package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State
import runtime.ComposeBridge
import runtime.ShimState

/** Compose's AnimateAsStateKt under the name the purchase screen's compiled code calls; hands on to the real one. */
object AnimateAsState {
    @JvmStatic
    fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<*>, label: String, composer: runtime.Composer): runtime.State {
        lateinit var state: State<Float>
        @Suppress("UNCHECKED_CAST")
        ComposeBridge.call(composer) { state = animateFloatAsState(targetValue, animationSpec as AnimationSpec<Float>, label = label) }
        return ShimState.of(state)
    }
}
