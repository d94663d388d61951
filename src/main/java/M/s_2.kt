package M

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import runtime.ComposeBridge

/** Compose material's MaterialThemeKt (MaterialTheme, as b) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.material.MaterialTheme. */
object s_2 {
    @JvmStatic
    fun b(colors: a_2, typography: Typography, shapes: Any?, content: W.c_2, composer: O.Composer, changed: Int) =
        ComposeBridge.call(composer) {
            MaterialTheme(colors.real, typography.real, shapes as Shapes? ?: MaterialTheme.shapes, ComposeBridge.content(content))
        }
}
