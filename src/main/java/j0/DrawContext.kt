package j0

/**
 * Compose's DrawContext as the purchase screen's compiled code reads it (field a: its transform,
 * a(): its canvas); hands on to androidx.compose.ui.graphics.drawscope.DrawContext.
 */
class DrawContext(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val a = DrawTransform(real.transform)

    fun a(): ui.common.U_2 = ui.common.U_2(real.canvas)
}
