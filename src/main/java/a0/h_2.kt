package a0

import androidx.compose.ui.materialize

/** Compose's ComposedModifierKt under its obfuscated name; hands on to androidx.compose.ui.ComposedModifierKt. */
object h_2 {
    /** materializeModifier(). */
    @JvmStatic
    fun b(composer: O.Composer, modifier: androidx.compose.ui.Modifier): i_2 =
        ui.Modifier.Companion.of(composer.real.materialize(modifier))
}
