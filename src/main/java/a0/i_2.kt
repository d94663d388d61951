package a0

/** Compose's Modifier under its obfuscated name: a real modifier (see [ui.Modifier]). */
interface i_2 : androidx.compose.ui.Modifier
