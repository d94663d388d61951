package j0

/** Compose's DrawTransform as the purchase screen's compiled code calls it (d: inset); hands on to androidx.compose.ui.graphics.drawscope.DrawTransform. */
class DrawTransform(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawTransform) {
    fun d(left: Float, top: Float, right: Float, bottom: Float) = real.inset(left, top, right, bottom)
}
