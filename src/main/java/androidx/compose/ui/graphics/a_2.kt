package androidx.compose.ui.graphics

/** Compose's GraphicsLayerModifierKt under the name the purchase screen's compiled code calls; hands on to the real one. */
object a_2 {
    /** [modifier] drawn in a layer that [block] sets up. */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, block: Function1<GraphicsLayerScope, Unit>): ui.Modifier =
        ui.Modifier.Companion.of(modifier.graphicsLayer(block))
}
