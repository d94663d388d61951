package O

/** Compose's Updater under the obfuscated name the compiled code calls; as the real one's set. */
object D1_2 {
    /** set: hands [value] to the current node through [block] when inserting or when it changed. */
    @JvmStatic
    fun t(composer: ComposerImpl, value: Any?, block: Function2<*, *, *>) {
        if (composer.M || composer.f() != value) {
            composer.A(value)
            @Suppress("UNCHECKED_CAST")
            composer.getReal().apply(runtime.ComposeBridge.unwrap(value), block as Function2<Any?, Any?, kotlin.Unit>)
        }
    }
}
