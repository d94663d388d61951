/*
 * Reads the user's saved locale from the "__pref_localization" preferences and rebuilds a Locale
 * from its underscore-separated text, returning null when nothing usable is stored.
 */
package app.locale2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;

import app.text.StringSplitting;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleStore {

    public static Locale loadSavedLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("__pref_localization", 0);
        // A missing key gives null, which skips parsing and returns null.
        String str = sharedPreferences.getString("__key_user_locale", null);
        Locale locale = null;
        if (str != null) {
            List parts = StringSplitting.split(str, new String[]{"_"}, 0, 6);
            // One to three parts map to the matching Locale constructor, e.g. parts "en" and "US"
            // give new Locale("en", "US"); any other count leaves locale null.
            switch (parts.size()) {
                case 1:
                    locale = new Locale((String) parts.get(0));
                    break;
                case 2:
                    locale = new Locale((String) parts.get(0), (String) parts.get(1));
                    break;
                case 3:
                    locale = new Locale((String) parts.get(0), (String) parts.get(1), (String) parts.get(2));
                    break;
            }
        }
        return locale;
    }
}
