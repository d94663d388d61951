package runtime

import androidx.compose.runtime.Composable

/** Runs real composables from the compiled Java composables' shims, and the other way round. */
object ComposeBridge {
    /**
     * Runs [content] in the composition of [composer] (as the runtime's invokeComposable does);
     * [composer] is a shim in either naming (or a real composer).
     */
    @JvmStatic
    fun call(composer: Any, content: @Composable () -> kotlin.Unit) {
        val real = (composer as? O.Composer)?.getReal() ?: composer as androidx.compose.runtime.Composer
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit).invoke(real, 1)
    }

    /**
     * A real composable content that runs a compiled Java lambda taking (shim composer, changed);
     * a composable lambda's own real one.
     */
    @JvmStatic
    fun content(lambda: Function2<Any?, Any?, Any?>): @Composable () -> kotlin.Unit {
        @Suppress("UNCHECKED_CAST")
        if (lambda is lambdas.ComposableContent) return lambda.getReal() as @Composable () -> kotlin.Unit
        val fn: (androidx.compose.runtime.Composer, Int) -> kotlin.Unit =
            { c, changed -> lambda.invoke(ComposerImpl.wrap(c), changed); kotlin.Unit }
        @Suppress("UNCHECKED_CAST")
        return fn as @Composable () -> kotlin.Unit
    }

    /**
     * A real composable content taking a scope (`@Composable (T) -> Unit`) that runs a compiled Java
     * lambda taking (scope, shim composer, changed); a composable lambda's own real one.
     */
    @JvmStatic
    fun scopedContent(lambda: Function3<Any?, Any?, Any?, Any?>): @Composable (Any?) -> kotlin.Unit {
        if (lambda is lambdas.ComposableContent) return asComposable(lambda.getReal())
        val fn: (Any?, androidx.compose.runtime.Composer, Int) -> kotlin.Unit =
            { scope, c, changed -> lambda.invoke(scope, ComposerImpl.wrap(c), changed); kotlin.Unit }
        return asComposable(fn)
    }

    /**
     * [lambda] as the composable function type the caller expects. A Kotlin `as` to a function type
     * rejects a real composable lambda for any but two parameters (it implements every FunctionN and
     * is taken for the first), so real lambdas reach real composables through this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> asComposable(lambda: Any): T = lambda as T

    /** The real value a shim value stands for (a composition local map's), for the real library. */
    @JvmStatic
    fun unwrap(value: Any?): Any? = if (value is CompositionLocalMap) value.getRealMap() else value
}
