package runtime

/**
 * Compose's ComposerImpl under its readable name: the calls of the compiled composables, handed
 * on to the real composer. Also an [O.ComposerImpl], so one object serves both namings.
 */
class ComposerImpl(real: androidx.compose.runtime.Composer) : O.ComposerImpl(real), Composer {
    override val real: androidx.compose.runtime.Composer get() = super.real

    companion object {
        /** The shim over the composer a Kotlin composable holds (`currentComposer`). */
        @JvmStatic fun wrap(real: androidx.compose.runtime.Composer): ComposerImpl = ComposerImpl(real)
    }
}
