package A

import androidx.compose.animation.core.FiniteAnimationSpec

/** Compose's TweenSpec under the name the purchase screen's compiled code calls; hands on to [real] (l_2.h's spring too). */
class w0_2<T>(@JvmField val real: FiniteAnimationSpec<T>) : D_2<T>, FiniteAnimationSpec<T> by real {
    override fun equals(other: Any?) = other is w0_2<*> && other.real == real
    override fun hashCode() = real.hashCode()
}
