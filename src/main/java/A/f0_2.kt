package A

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/**
 * Compose's Transition under the name the purchase screen's compiled code calls; hands on to
 * [real]. [a] (current state) and [d] (target state) read the real transition when read.
 */
class f0_2(@JvmField val real: Transition<Any?>) {
    @JvmField
    val a = P_2(real)

    @JvmField
    val d: O.p1_2 = object : O.p1_2 {
        override val value: Any? get() = real.targetState
    }

    /** The segment (initial to target state) the transition runs. */
    fun e() = b_2(real.segment)

    /** Compose's Transition.Segment: [c] is its target state. */
    class b_2(@JvmField val real: Transition.Segment<Any?>) {
        fun c(): Any? = real.targetState
    }

    /** Compose's Transition.TransitionAnimationState: an animated value of the transition. */
    class d_2(@JvmField val real: State<Any?>) : State<Any?> by real {
        override fun equals(other: Any?) = other is d_2 && other.real == real
        override fun hashCode() = real.hashCode()
    }
}
