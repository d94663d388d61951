/*
 * Chooses the window's soft input mode. A forced default wins first, then a fragment-supplied
 * override, then the mode the window had when this controller was built.
 */
package app.main;

import O.u0_2;

import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class SoftInputModeController {
    public final MainActivity activity;
    public final int defaultSoftInputMode;
    public Integer overrideMode;
    public Boolean forceDefaultMode;

    public SoftInputModeController(MainActivity mainActivity) {
        this.activity = mainActivity;
        // Captured once, so later window changes made elsewhere are not treated as the default.
        this.defaultSoftInputMode = mainActivity.getWindow().getAttributes().softInputMode;
    }

    public final void updateSoftInputMode() {
        int intValue;
        // A null forceDefaultMode counts as not forced. Example: with default 16 and override 48,
        // the unforced case gives 48, while the forced case or a missing override gives 16.
        boolean useDefault = ob.k_2.a(this.forceDefaultMode, Boolean.TRUE);
        int mode = this.defaultSoftInputMode;
        if (!useDefault) {
            Integer num = this.overrideMode;
            if (num != null) {
                intValue = num.intValue();
            } else {
                intValue = mode;
            }
            mode = intValue;
        }
        kc.a_2.a.h(u0_2.a(mode, "updateSoftInputMode: "));
        MainActivity mainActivity = this.activity;
        // The window is written only when the mode actually changes.
        if (mainActivity.getWindow().getAttributes().softInputMode != mode) {
            mainActivity.getWindow().setSoftInputMode(mode);
        }
    }
}
