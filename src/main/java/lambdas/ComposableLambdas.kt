package lambdas

import composable.ComposableFunction

/** Compose's rememberComposableLambda under the readable name the compiled code calls. */
object ComposableLambdas {
    /** The composable lambda kept in the composer's slot, given the current [block]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: runtime.Composer): ComposableFunction {
        val kept = composer.rememberedValue()
        if (kept is ComposableFunction) {
            kept.update(block)
            return kept
        }
        return ComposableFunction(key, true, block).also { composer.updateRememberedValue(it) }
    }
}
