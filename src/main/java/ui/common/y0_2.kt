package ui.common

/** Compose's ImageBitmap under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.ImageBitmap. */
class y0_2(@JvmField val real: androidx.compose.ui.graphics.ImageBitmap) {
    val width: Int get() = real.width
    val height: Int get() = real.height
    override fun equals(other: Any?) = other is y0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
