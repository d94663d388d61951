package layout

import androidx.compose.runtime.Composable

/**
 * Runs the real composable [content] in the composition of [composer] (as the runtime's
 * invokeComposable does) and gives its result, which runtime.ComposeBridge.call does not.
 */
internal fun <T> composing(composer: O.Composer, content: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(composer.real, 1)
}
