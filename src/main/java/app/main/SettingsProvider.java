/*
 * Returns one of two values chosen by kind. For 0 it wraps the activity in a new ActivityHolder;
 * for any other kind it creates the min_duration_sec int preference.
 */
package app.main;

import app.dialogs.ActivityHolder;
import app.settings2.BasePreferences;
import app.settings2.SharedAppPreferences;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class SettingsProvider implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public SettingsProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                return new ActivityHolder(mainActivity);
            default:
                BasePreferences sharedAppPreferences = (SharedAppPreferences) this.owner;
                // Default is 10; each call stores a fresh object under the same key in prefsByKey.
                BasePreferences.IntPref intPref = sharedAppPreferences.new IntPref("min_duration_sec", 10);
                sharedAppPreferences.prefsByKey.put("min_duration_sec", intPref);
                return intPref;
        }
    }
}
