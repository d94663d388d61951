package attrs

/** The theme colour of an attribute, under the name the purchase screen's compiled code calls; hands on to [app.widget.preview.WidgetPreview.resolveColor], which holds it. */
object AttrColors {
    @JvmStatic
    fun resolve(attr: Int, composer: runtime.Composer): Long =
        app.widget.preview.WidgetPreview.resolveColor(attr, composer as O.Composer)
}
