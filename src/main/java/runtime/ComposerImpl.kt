package runtime

/**
 * Compose's ComposerImpl under its readable name: the calls of the compiled composables, handed
 * on to the real composer. Also an [O.ComposerImpl], so one object serves both namings.
 */
class ComposerImpl(real: androidx.compose.runtime.Composer) : O.ComposerImpl(real), Composer {
    /** Whether the real composer is inserting, after the last call. */
    @JvmField var inserting = false

    /** The real composer's compoundKeyHash after the last call. */
    @JvmField var compoundKeyHash = 0

    init {
        sync()
    }

    override fun sync() {
        super.sync()
        inserting = M
        compoundKeyHash = N
    }

    override fun startRestartGroup(key: Int) = o(key) as ComposerImpl
    override fun endRestartGroup(): RecomposeScopeImpl? = endRestartGroup(RecomposeScopeImpl())
    override fun S(): O.N0_2? = endRestartGroup()
    override fun startReplaceGroup(key: Int) = H(key)
    override fun endReplaceGroup() = z()
    override fun end(isNode: Boolean) = Q(isNode)
    override fun startDefaults() = step { real.startDefaults() }
    override fun endDefaults() = step { real.endDefaults() }
    override fun getDefaultsInvalid() = real.defaultsInvalid
    override fun getSkipping() = r()
    override fun skipToGroupEnd() = u()
    override fun rememberedValue() = f()
    override fun updateRememberedValue(value: Any?) = A(value)
    override fun changed(value: Any?) = real.changed(value)
    override fun changed(value: Boolean) = real.changed(value)
    override fun changed(value: Int) = real.changed(value)
    override fun changed(value: Long) = real.changed(value)
    override fun changed(value: Float) = real.changed(value)
    override fun changed(value: Double) = real.changed(value)
    override fun changedInstance(value: Any?) = k(value)
    override fun <T> consume(local: Any?): T = n(local)
    override fun currentCompositionLocalMap() = L()
    override fun currentCompositionLocalScope() = L()
    override fun startReusableNode() = q()
    override fun createNode(factory: Function0<*>) = m(factory)
    override fun useNode() = x()

    companion object {
        /** The shim over the composer a Kotlin composable holds (`currentComposer`). */
        @JvmStatic fun wrap(real: androidx.compose.runtime.Composer): ComposerImpl = ComposerImpl(real)
    }
}
