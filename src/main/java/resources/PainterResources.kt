package resources

/** Compose's PainterResources_androidKt under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.res.painterResource (through E0.b_2). */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: runtime.Composer, changed: Int): app.painter.Painter =
        E0.b_2.a(id, composer as O.Composer, changed)
}
