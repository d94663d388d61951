package F

/** Compose's Spacer under its obfuscated name; hands on to androidx.compose.foundation.layout.SpacerKt. */
object K_2 {
    @JvmStatic
    fun a(composer: O.Composer, modifier: androidx.compose.ui.Modifier) =
        runtime.ComposeBridge.call(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}
