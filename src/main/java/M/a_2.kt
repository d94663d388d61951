package M

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Compose material's Colors under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.material.Colors. */
class a_2(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, isLight: Boolean
) {
    @JvmField val real = Colors(
        c(primary), c(primaryVariant), c(secondary), c(secondaryVariant), c(background), c(surface), c(error),
        c(onPrimary), c(onSecondary), c(onBackground), c(onSurface), c(onError), isLight
    )

    private fun c(packed: Long) = Color(packed.toULong())
}
