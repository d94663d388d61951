package common

/**
 * The composer steps R8 drew out of Compose's layouts, under the name the purchase screen's
 * compiled code calls; hands on to the real composer.
 */
object ComposeOutlines {
    /** Remembers [hash] and applies [block] (the node's setCompositeKeyHash) with [value]. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: runtime.Composer, value: Int, block: Function2<*, *, *>) {
        composer.real.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.real.apply(value, block as Any?.(Int) -> Unit)
    }
}
