package animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import common.AnimatedVisibilityScope
import runtime.ComposeBridge
import runtime.ComposerImpl

/**
 * Compose's AnimatedVisibilityKt (its column form: fades and expands vertically by default) under
 * the name the purchase screen's compiled code calls; hands on to the real one. [content] takes
 * the scope, the composer and the changed flags.
 */
object AnimatedVisibilityKt {
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: runtime.Composer, changed: Int
    ) = ComposeBridge.call(composer) {
        AnimatedVisibility(
            visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically()),
            exit ?: (fadeOut() + shrinkVertically()), label ?: "AnimatedVisibility"
        ) { content.invoke(AnimatedVisibilityScope(this), ComposerImpl.wrap(currentComposer), 0) }
    }
}
