package font

/** Compose's FontWeight under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.text.font.FontWeight. */
class FontWeight(@JvmField val real: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val Medium = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val Bold = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
