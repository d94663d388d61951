/*
 * Returns one of two values chosen by kind. For 0 it returns the mini player height in pixels; for
 * any other kind it returns the theme preference.
 */
package app.main;

import app.settings2.AppTheme;
import app.settings2.SharedAppPreferences;
import app.features.FeatureModuleSetup;
import app.settings2.ThemeKeyExtractor;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ResourceProvider implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public ResourceProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                // getDimensionPixelSize rounds to whole pixels; the result is boxed to fit the
                // Object return type.
                return Integer.valueOf(mainActivity.getResources().getDimensionPixelSize(R.dimen.mini_player_height));
            default:
                SharedAppPreferences sharedAppPreferences = (SharedAppPreferences) this.owner;
                AppTheme value = AppTheme.Default;
                FeatureModuleSetup serializer = new FeatureModuleSetup(0);
                ThemeKeyExtractor converter = new ThemeKeyExtractor();
                // Uses key theme with default AppTheme.Default; a new FeatureModuleSetup(0) and a
                // new ThemeKeyExtractor are built on every call.
                return sharedAppPreferences.objectPref("theme", value, serializer, converter);
        }
    }
}
