package androidx.compose.foundation

/** Compose's BackgroundKt under its obfuscated name; hands on to the real one. */
object a_2 {
    /** background(brush). */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, brush: androidx.compose.ui.graphics.Brush): a0.i_2 =
        ui.Modifier.Companion.of(modifier.background(brush))
}
