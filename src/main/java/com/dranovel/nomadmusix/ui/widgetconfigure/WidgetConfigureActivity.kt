package com.dranovel.nomadmusix.ui.widgetconfigure

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.themed.view.ThemedMavericksActivity
import app.ui.widgets.ClickListener
import com.dranovel.nomadmusix.R

/**
 * The widget configuration screen: a toolbar whose close button leaves, over the configuration
 * fragment (declared in the layout), which saves the style of the widget named by the intent's
 * appWidgetId, sets the result and finishes. Leaving any other way answers RESULT_CANCELED, so a
 * widget being placed is not added.
 */
class WidgetConfigureActivity : ThemedMavericksActivity() {

    companion object {
        /** Opens this screen for [appWidgetId]; one PendingIntent per widget (the id is the request code). */
        @JvmStatic
        fun configurePendingIntent(context: Context, appWidgetId: Int): PendingIntent {
            val intent = Intent(context, WidgetConfigureActivity::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            return PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /** The toolbar's close button (ClickListener kind 0). */
        @JvmStatic
        fun handleClick(activity: WidgetConfigureActivity, view: View) {
            activity.finish()
        }
    }

    /** The widget being configured, or [AppWidgetManager.INVALID_APPWIDGET_ID]. */
    val appWidgetId: Int
        get() = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until the fragment saves, leaving cancels the configuration of this widget.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setContentView(R.layout.activity_widget_configure)
        findViewById<Toolbar>(R.id.widgetConfigureToolbar).setNavigationOnClickListener(ClickListener(0, this))
    }
}
