package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context

/**
 * Draws one kind of home-screen widget (RemoteViews) for every placed widget of that kind: the
 * map holds each widget id with its saved style, in the order they are to be updated.
 */
interface Widget2Renderer {
    suspend fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetStyles: LinkedHashMap<Int, WidgetStyle>,
        state: WidgetState,
    )
}
