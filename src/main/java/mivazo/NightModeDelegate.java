package mivazo;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate's night-mode setting under the name the decompiled files call. */
public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    /** AppCompatDelegate.setDefaultNightMode(mode). */
    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
