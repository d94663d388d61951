/*
 * Contract for drawing a widget's content into a view from the track's artwork data.
 */
package app.widget

import android.net.Uri
import android.view.View

interface WidgetRenderer {
    fun destroy()

    val layoutRes: Int

    suspend fun render(view: View, backgroundType: BackgroundType, uri: Uri?, filePath: String?, updatedAt: Long)
}
