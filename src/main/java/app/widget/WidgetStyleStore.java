/*
 * Loads and saves each widget's style in the widget_style_pref preferences, one key per field,
 * with the widget id as the key prefix. The preferences object comes from a SwitchingInitializer
 * with id 0 and is fetched through prefs.getValue() on each access.
 */
package app.widget;

import android.app.Application;
import android.content.SharedPreferences;

public final class WidgetStyleStore {
    public final Application context;
    public final Za.o_2 prefs;

    public WidgetStyleStore(Application application) {
        this.context = application;
        this.prefs = Za.g_2.e(new SwitchingInitializer(0, this));
    }

    public final WidgetStyle load(int widgetId) {
        // Id 0 never yields a style, whatever keys are stored for it.
        if (widgetId == 0) {
            return null;
        }
        int controlsId = ((SharedPreferences) this.prefs.getValue()).getInt(WidgetStyleKeys.ctrTypeKey(widgetId), ControlsType.Default.getId());
        String backgroundKey = ((SharedPreferences) this.prefs.getValue()).getString(WidgetStyleKeys.bgTypeKey(widgetId), null);
        // The background key marks that a style was saved: without it load returns null even when
        // the controls or transparency keys exist. A missing controls id falls back to Default and
        // a missing transparency to 0.
        if (backgroundKey == null) {
            return null;
        }
        return new WidgetStyle(ControlsType.ControlsTypeCompanion.fromId(controlsId), BackgroundType.BackgroundTypeCompanion.fromKey(backgroundKey), ((SharedPreferences) this.prefs.getValue()).getInt(WidgetStyleKeys.transparencyKey(widgetId), 0));
    }

    /**
     * Stores the style of a widget under its keys (the widget configuration's Save), as load reads
     * it back.
     */
    public final void save(int widgetId, WidgetStyle style) {
        ((SharedPreferences) this.prefs.getValue()).edit()
                .putInt(WidgetStyleKeys.ctrTypeKey(widgetId), style.controlsType.getId())
                .putString(WidgetStyleKeys.bgTypeKey(widgetId), style.backgroundType.key)
                .putInt(WidgetStyleKeys.transparencyKey(widgetId), style.transparency)
                .apply();
    }

    public static final class WidgetStyleKeys {

        public static final String bgTypeKey(int widgetId) {
            // E.g. widget 12 uses the keys 12_bgType, 12_ctrType and 12_t.
            return widgetId + "_bgType";
        }

        public static final String ctrTypeKey(int widgetId) {
            return widgetId + "_ctrType";
        }

        public static final String transparencyKey(int widgetId) {
            return widgetId + "_t";
        }
    }
}
