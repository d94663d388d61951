package T0

/** Compose's TextAlign (boxed) under the obfuscated name the purchase screen's compiled code calls; [real] is the androidx.compose.ui.text.style.TextAlign of the value. */
class h_2(@JvmField val a: Int) {
    val real: androidx.compose.ui.text.style.TextAlign get() = style.textAlign(a)
}
