package host;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Stands in for the device's one app-widget service: every context reaches the same widgets.
 * Robolectric makes an AppWidgetManager, with widgets of its own (none), for each context that
 * asks, so a widget provider woken by a broadcast (its own context) would find none of the placed
 * widgets; here each context gets the application's, where the placed widgets are. Registered in
 * robolectric.properties for the tests.
 */
@Implements(AppWidgetManager.class)
public class DeviceAppWidgets extends ShadowAppWidgetManager {
    @Implementation
    protected static AppWidgetManager getInstance(Context context) {
        return (AppWidgetManager) RuntimeEnvironment.getApplication().getSystemService(Context.APPWIDGET_SERVICE);
    }
}
