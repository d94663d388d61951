package W

/** Compose's rememberComposableLambda (as b) under the obfuscated name the purchase screen's compiled code calls, as [lambdas.ComposableLambdas.remember] does it. */
object d_2 {
    /** The composable lambda kept in the composer's slot, given the current [block]. */
    @JvmStatic
    fun b(key: Int, block: Any, composer: O.Composer): c_2 {
        val real = composer.real
        val kept = real.rememberedValue()
        if (kept is c_2) {
            kept.update(block)
            return kept
        }
        return c_2(key, true, block).also { real.updateRememberedValue(it) }
    }
}
