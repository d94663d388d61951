/*
 * Returns one of two values chosen by kind. For 0 it returns the action bar height in pixels as an
 * Integer; for any other kind it returns the scan_all_audio_types boolean preference, which
 * defaults to false.
 */
package app.main;

import app.settings2.SharedAppPreferences;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ScanSettingProvider implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public ScanSettingProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                return Integer.valueOf(mainActivity.getResources().getDimensionPixelSize(R.dimen.action_bar_height));
            default:
                return ((SharedAppPreferences) this.owner).booleanPref("scan_all_audio_types", false);
        }
    }
}
