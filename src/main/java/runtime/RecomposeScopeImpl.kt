package runtime

/**
 * Compose's RecomposeScopeImpl under the readable name, as endRestartGroup gives it: the real
 * scope runs [block] (the compiled restart lambda) when it recomposes.
 */
class RecomposeScopeImpl : O.N0_2() {
    @JvmField var block: Function2<Any?, Any?, Any?>? = null

    override fun block() = block ?: d
}
