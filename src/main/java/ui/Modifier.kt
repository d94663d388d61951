package ui

/**
 * Compose's Modifier under the readable name the compiled Java calls. It is a real modifier, so
 * it goes straight into the real library; [of] makes one of a real modifier.
 */
interface Modifier : a0.i_2 {
    /** The empty modifier (Java: `Modifier.Companion.INSTANCE`). */
    object Companion : Modifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
        @JvmStatic
        fun of(real: androidx.compose.ui.Modifier): Modifier = when {
            real is Modifier -> real
            real === androidx.compose.ui.Modifier -> Companion
            else -> Wrapped(real)
        }
        override fun toString() = "Modifier"
    }

    /**
     * Java's `Modifier.Companion` reads this field (it hides the real Modifier's field of that
     * name), so `Modifier.Companion.INSTANCE` is the empty one.
     */
    companion object Statics {
        @JvmField val Companion: Companion = Modifier.Companion
    }

    /** A real modifier seen as this one; equal to another over an equal modifier. */
    class Wrapped(@JvmField val real: androidx.compose.ui.Modifier) : Modifier, androidx.compose.ui.Modifier by real {
        override fun equals(other: Any?) = other is Wrapped && other.real == real
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }
}
