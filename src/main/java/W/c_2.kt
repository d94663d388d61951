package W

/**
 * Compose's ComposableLambdaImpl under the obfuscated name the purchase screen's compiled code
 * calls (p: invoke(composer, changed)): a [composable.ComposableFunction], which hands on to the
 * real one.
 */
class c_2(key: Int, tracked: Boolean, block: Any) : composable.ComposableFunction(key, tracked, block) {
    fun p(composer: O.Composer, changed: Int): Any? = invoke(composer, changed)
}
