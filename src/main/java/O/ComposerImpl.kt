@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package O

/**
 * Compose's ComposerImpl under its obfuscated name: the obfuscated calls of the compiled
 * composables, handed on to the real composer. The readable [runtime.ComposerImpl] extends it,
 * so one object serves both namings; create it with [runtime.ComposerImpl.wrap].
 */
open class ComposerImpl(private val realComposer: androidx.compose.runtime.Composer) : Composer {
    /** inserting, as the real composer has it after the last call. */
    @JvmField var M = false

    /** compoundKeyHash, as the real composer has it after the last call. */
    @JvmField var N = 0

    init {
        sync()
    }

    override fun getReal() = realComposer

    /** Reads the fields the compiled code reads back from the real composer. */
    protected open fun sync() {
        M = realComposer.inserting
        N = realComposer.compoundKeyHash
    }

    protected fun <R> step(call: () -> R): R = call().also { sync() }

    override fun o(key: Int): ComposerImpl = step { realComposer.startRestartGroup(key); this }
    override fun r() = realComposer.skipping
    override fun u() = step { realComposer.skipToGroupEnd() }
    override fun H(key: Int) = step { realComposer.startReplaceGroup(key) }
    override fun z() = step { realComposer.endReplaceGroup() }

    @Suppress("UNCHECKED_CAST")
    override fun <T> n(local: Any?): T = when (local) {
        is A1_2<*> -> local.seen(realComposer.consume(local.real))
        else -> realComposer.consume(local as androidx.compose.runtime.CompositionLocal<*>)
    } as T

    override fun d(value: Boolean) = realComposer.changed(value)
    override fun G(value: Any?) = realComposer.changed(value)
    override fun i(value: Long) = realComposer.changed(value)
    override fun k(value: Any?) = realComposer.changedInstance(value)

    /** The slot's value; the real empty slot reads as runtime.Composer.Companion.Empty. */
    override fun f(): Any? = realComposer.rememberedValue().let {
        if (it === androidx.compose.runtime.Composer.Empty) runtime.Composer.Companion.EmptyMarker.INSTANCE else it
    }

    override fun A(value: Any?) = realComposer.updateRememberedValue(
        if (value === runtime.Composer.Companion.EmptyMarker.INSTANCE) androidx.compose.runtime.Composer.Empty else value
    )

    /** end: a node's group when [isNode], else a replace group. */
    fun Q(isNode: Boolean) = step { if (isNode) realComposer.endNode() else realComposer.endReplaceGroup() }

    /** endRestartGroup: the scope whose block the real scope runs when it recomposes. */
    open fun S(): N0_2? = endRestartGroup(N0_2())

    protected fun <S : N0_2> endRestartGroup(shim: S): S? = step {
        realComposer.endRestartGroup()?.let { it.updateScope(shim::run); shim }
    }

    /** currentCompositionLocalMap */
    fun L() = F0_2(realComposer.currentCompositionLocalMap)

    /** startReusableNode */
    fun q() = step { realComposer.startReusableNode() }

    /** createNode */
    fun m(factory: Function0<Any?>) = step { realComposer.createNode(factory) }

    /** useNode */
    fun x() = step { realComposer.useNode() }
}
