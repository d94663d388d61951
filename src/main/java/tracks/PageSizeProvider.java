package tracks;

import app.settings2.BasePreferences;
import app.settings2.SharedAppPreferences;

/**
 * Builds the "recently_added_interval" preference of the settings store: how many days back the
 * recently-added playlist reaches (30 until set). The settings store passes kind 1 and itself.
 */
public final class PageSizeProvider implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public PageSizeProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        SharedAppPreferences sharedAppPreferences = (SharedAppPreferences) this.owner;
        BasePreferences.IntPref intPref = sharedAppPreferences.new IntPref("recently_added_interval", 30);
        sharedAppPreferences.prefsByKey.put("recently_added_interval", intPref);
        return intPref;
    }
}
