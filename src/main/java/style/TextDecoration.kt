package style

/** Compose's TextDecoration under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.text.style.TextDecoration. */
class TextDecoration(@JvmField val real: androidx.compose.ui.text.style.TextDecoration) {
    companion object {
        @JvmField val LineThrough = TextDecoration(androidx.compose.ui.text.style.TextDecoration.LineThrough)
    }
}
