package O

/**
 * Compose's RecomposeScopeImpl under its obfuscated name, as endRestartGroup gives it: the real
 * scope runs [d] (the compiled restart lambda, taking the composer and the changed flags) when
 * it recomposes.
 */
open class N0_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null

    /** The restart lambda to run: [d] here, the readable name's field in a subclass. */
    protected open fun block() = d

    internal fun run(composer: androidx.compose.runtime.Composer, changed: Int) {
        block()?.invoke(runtime.ComposerImpl.wrap(composer), changed)
    }
}
