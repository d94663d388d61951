package z

/**
 * The compiled composables' write of a node's composite key hash (Updater.set's update, drawn out
 * by R8) under its obfuscated name: remembers [hash] and hands [value] to [block] on the real node.
 */
object f_2 {
    @JvmStatic
    fun a(hash: Int, composer: O.Composer, value: Int, block: Function2<*, *, *>) {
        composer.real.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.real.apply(value, block as Any?.(Int) -> Unit)
    }
}
