package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Compose's AlphaKt under the name the purchase screen's compiled code calls; hands on to the real one. */
object AlphaKt {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): ui.Modifier = ui.Modifier.Companion.of(modifier.alpha(alpha))
}
