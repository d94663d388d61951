package common

/** Compose's AnimatedVisibilityScope under the name the purchase screen's compiled code calls; hands on to [real]. */
class AnimatedVisibilityScope(@JvmField val real: androidx.compose.animation.AnimatedVisibilityScope) :
    androidx.compose.animation.AnimatedVisibilityScope by real
