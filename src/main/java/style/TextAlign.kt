package style

/** Compose's TextAlign (boxed) under the name the purchase screen's compiled code calls; [real] is the androidx.compose.ui.text.style.TextAlign of the value. */
class TextAlign(@JvmField val value: Int) {
    val real: androidx.compose.ui.text.style.TextAlign get() = textAlign(value)
}

/** The real TextAlign of its value (1 Left ... 6 End, as the library numbers them). */
internal fun textAlign(value: Int) = androidx.compose.ui.text.style.TextAlign.values().getOrElse(value - 1) {
    androidx.compose.ui.text.style.TextAlign.Unspecified
}
