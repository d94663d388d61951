/*
 * Returns one of two values chosen by kind. For 0 it returns V2.x_2.l applied to the activity; for
 * any other kind it returns a string-set preference for hidden folder paths.
 */
package app.main;

import app.settings2.BasePreferences;
import app.settings2.SharedAppPreferences;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class HiddenFoldersProvider implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public HiddenFoldersProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                return V2.x_2.l(mainActivity);
            default:
                BasePreferences sharedAppPreferences = (SharedAppPreferences) this.owner;
                // Each call builds a new preference and puts it under hidden_folders_path in
                // prefsByKey, so repeated calls store a new object under the same key each time.
                BasePreferences.StringSetPref stringSetPref = sharedAppPreferences.new StringSetPref();
                sharedAppPreferences.prefsByKey.put("hidden_folders_path", stringSetPref);
                return stringSetPref;
        }
    }
}
