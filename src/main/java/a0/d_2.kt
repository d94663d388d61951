package a0

/** Compose's Alignment under its obfuscated name (see [ui.Alignment]); a_2 is its companion. */
interface d_2 : androidx.compose.ui.Alignment {
    object a_2 {
        /** CenterHorizontally. */
        @JvmField val n: e_2.a_2 = ui.Alignment.Companion.CenterHorizontally
    }
}
