package helpers

/**
 * The part of Compose's Updater.set the compiled code calls for the composite key hash: stores
 * [hash] in the slot and hands [value] to the current node through [block].
 */
object NodeUpdates {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: O.ComposerImpl, value: Int, block: Function2<*, *, *>) {
        composer.A(hash)
        @Suppress("UNCHECKED_CAST")
        composer.getReal().apply(value, block as Function2<Any?, Int, kotlin.Unit>)
    }
}
