package ui

/**
 * Compose's Alignment under the readable name the purchase screen's compiled code calls; its
 * alignments hand on to the real ones ([BiasAlignment]).
 */
interface Alignment : a0.d_2 {
    object Companion {
        @JvmField val Center = BiasAlignment(0f, 0f)
        @JvmField val Top = BiasAlignment.Vertical(-1f)
        @JvmField val CenterVertically = BiasAlignment.Vertical(0f)
        @JvmField val Start = BiasAlignment.Horizontal(-1f)
        @JvmField val CenterHorizontally = BiasAlignment.Horizontal(0f)
    }

    /** Java's `Alignment.Companion` names a field before a type: this one hides the real Alignment's. */
    companion object Statics {
        @JvmField val Companion: Alignment.Companion = Alignment.Companion
    }
}
