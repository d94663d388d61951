package common

/**
 * The composer steps R8 drew out of Compose's layouts, under the name the purchase screen's
 * compiled code calls; hands on to [helpers.NodeUpdates].
 */
object ComposeOutlines {
    /** Remembers [hash] and applies [block] (the node's setCompositeKeyHash) with [value]. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: O.ComposerImpl, value: Int, block: Function2<*, *, *>) =
        helpers.NodeUpdates.setCompositeKeyHash(hash, composer, value, block)
}
