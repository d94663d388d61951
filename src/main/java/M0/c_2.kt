package M0

/** Compose's FontFamily under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.text.font.FontFamily. */
class c_2(@JvmField val real: androidx.compose.ui.text.font.FontFamily)
