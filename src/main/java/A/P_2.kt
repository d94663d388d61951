package A

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/**
 * Compose's TransitionState under the name the purchase screen's compiled code calls: [b] reads
 * the real transition's current state whenever it is read.
 */
class P_2(transition: Transition<Any?>) {
    @JvmField
    val b: State<Any?> = object : State<Any?> {
        override val value: Any? get() = transition.currentState
    }
}
