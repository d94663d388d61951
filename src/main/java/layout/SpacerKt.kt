@file:JvmName("SpacerKt")

package layout

/**
 * Compose's Spacer under the names the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.SpacerKt.
 */
fun spacer(composer: runtime.Composer, modifier: androidx.compose.ui.Modifier) =
    runtime.ComposeBridge.call(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

fun Spacer(composer: runtime.Composer, modifier: androidx.compose.ui.Modifier) = spacer(composer, modifier)
