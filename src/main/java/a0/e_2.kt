package a0

/** Compose's BiasAlignment under its obfuscated name (see [ui.BiasAlignment]); a_2 is its Horizontal. */
interface e_2 : androidx.compose.ui.Alignment {
    interface a_2 : androidx.compose.ui.Alignment.Horizontal
}
