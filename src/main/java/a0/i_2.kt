package a0

/** Compose's Modifier under its obfuscated name: a real modifier (see [ui.Modifier]). */
interface i_2 : androidx.compose.ui.Modifier {
    /** then(): this modifier followed by [other]. */
    fun n(other: androidx.compose.ui.Modifier): i_2 = ui.Modifier.Companion.of(then(other))

    /** Modifier's companion: [a] is the empty modifier. */
    object a_2 {
        @JvmField val a: i_2 = ui.Modifier.Companion
    }
}
