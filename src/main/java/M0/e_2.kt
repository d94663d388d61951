package M0

import androidx.compose.ui.text.font.FontFamily

/** Compose's FontFamily companion (Default, as a) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.text.font.FontFamily. */
object e_2 {
    @JvmField val a = c_2(FontFamily.Default)
}
