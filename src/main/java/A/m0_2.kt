package A

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.State
import runtime.ComposeBridge

/**
 * Compose's TransitionKt (updateTransition, a transition's float animation) under the name the
 * purchase screen's compiled code calls; hands on to the real one.
 */
object m0_2 {
    @JvmStatic
    fun d(targetState: Any?, label: String?, composer: O.Composer, changed: Int): f0_2 {
        lateinit var transition: Transition<Any?>
        ComposeBridge.call(composer) { transition = updateTransition(targetState, label) }
        return f0_2(transition)
    }

    /** Animates from [initialValue] (for the current state) to [targetValue] (for the target state) with [spec]. */
    @JvmStatic
    fun c(transition: f0_2, initialValue: Any?, targetValue: Any?, spec: D_2<Any?>, composer: O.Composer, changed: Int): f0_2.d_2 {
        val real = transition.real
        lateinit var state: State<Float>
        @Suppress("UNCHECKED_CAST")
        ComposeBridge.call(composer) {
            state = real.animateFloat({ spec as FiniteAnimationSpec<Float> }) {
                (if (it == real.targetState) targetValue else initialValue) as Float
            }
        }
        @Suppress("UNCHECKED_CAST")
        return f0_2.d_2(state as State<Any?>)
    }
}
