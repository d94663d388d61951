package runtime

import androidx.compose.runtime.Composable

/** Runs real composables from the compiled Java composables' shims, and the other way round. */
object ComposeBridge {
    /** Runs [content] in the composition of [composer] (as the runtime's invokeComposable does). */
    @JvmStatic
    fun call(composer: O.Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit).invoke(composer.getReal(), 1)
    }

    @JvmStatic
    fun call(composer: Composer, content: @Composable () -> Unit) = call(composer as O.Composer, content)

    /** A real composable content that runs a compiled Java lambda taking (shim composer, changed). */
    @JvmStatic
    fun content(lambda: Function2<Any?, Any?, Any?>): @Composable () -> Unit {
        val fn: (androidx.compose.runtime.Composer, Int) -> kotlin.Unit =
            { c, changed -> lambda.invoke(ComposerImpl.wrap(c), changed); kotlin.Unit }
        @Suppress("UNCHECKED_CAST")
        return fn as @Composable () -> Unit
    }
}
