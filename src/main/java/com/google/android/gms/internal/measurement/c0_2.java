package com.google.android.gms.internal.measurement;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * An R8-merged holder of static helpers, despite its package; i is the app's night-mode check.
 * Its other members are not called here.
 */
public final class c0_2 {
    private c0_2() {
    }

    /** Whether resources are in night mode. */
    public static boolean i(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
