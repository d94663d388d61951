package z

/**
 * The compiled composables' write of a node's composite key hash (Updater.set's update, drawn out
 * by R8) under its obfuscated name; hands on to [helpers.NodeUpdates].
 */
object f_2 {
    @JvmStatic
    fun a(hash: Int, composer: O.ComposerImpl, value: Int, block: Function2<*, *, *>) =
        helpers.NodeUpdates.setCompositeKeyHash(hash, composer, value, block)
}
