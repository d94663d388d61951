package app.widgetsize

import android.content.res.Resources

/** Pixel sizes of widget artwork. */
object ThumbnailSizes {
    /**
     * The widget's size options are in dp; the artwork that fills the widget is loaded at the
     * same size in pixels of this device's display.
     */
    @JvmStatic
    fun compute(widthDp: Int, heightDp: Int): Pair<Int, Int> {
        val density = Resources.getSystem().displayMetrics.density
        return Pair((widthDp * density).toInt(), (heightDp * density).toInt())
    }
}
