package androidx.preference;

import android.content.Context;

/**
 * AndroidX PreferenceManager, for the name of the default shared preferences file that its
 * getDefaultSharedPreferences opens (its getDefaultSharedPreferencesName is private).
 */
public final class c_2 {
    private c_2() {
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
