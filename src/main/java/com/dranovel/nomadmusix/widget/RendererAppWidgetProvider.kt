package com.dranovel.nomadmusix.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import app.widget.Widget2Renderer
import app.widget.WidgetStateStore
import app.widget.WidgetStyle
import app.widget.WidgetStyleStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * A home-screen player widget kind: on each update (the widget updater's broadcast, or the
 * launcher's) it draws the last saved widget state (WidgetStateStore) on the listed widgets with
 * its renderer (from the Koin graph), each widget in its saved style (WidgetStyleStore; the
 * default style until configured).
 */
abstract class RendererAppWidgetProvider(private val renderer: Class<out Widget2Renderer>) : AppWidgetProvider() {
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    val koin = GlobalContext.get()
    val state = koin.get<WidgetStateStore>(WidgetStateStore::class).getState()
    val styleStore = koin.get<WidgetStyleStore>(WidgetStyleStore::class)
    val styles = LinkedHashMap<Int, WidgetStyle>()
    // Only this kind's own widgets among the listed ones (an update names the widgets of one kind).
    val own = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass)).toSet()
    for (id in appWidgetIds) if (id in own) styles[id] = styleStore.load(id) ?: WidgetStyle()
    if (styles.isEmpty()) return
    val widgetRenderer = koin.get<Widget2Renderer>(renderer.kotlin)
    val pending: PendingResult? = goAsync()
    MainScope().launch {
      try {
        widgetRenderer.updateWidgets(context.applicationContext, appWidgetManager, styles, state)
      } finally {
        pending?.finish()
      }
    }
  }
}
