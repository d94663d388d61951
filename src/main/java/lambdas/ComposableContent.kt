package lambdas

/**
 * Compose's composable lambda as the compiled code's content parameters name it: run it with a
 * composer (either naming, or a real one) and the changed flags; [getReal] is the real lambda.
 */
interface ComposableContent : Function2<Any?, Any?, Any?> {
    fun getReal(): androidx.compose.runtime.internal.ComposableLambda
}
