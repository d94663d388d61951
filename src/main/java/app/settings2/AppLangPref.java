/*
 * Builds the StringPref for app_lang with default "system", which is used whenever the key is
 * absent.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

public final class AppLangPref implements Function0 {
    public final SharedAppPreferences prefs;

    public AppLangPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        BasePreferences.StringPref stringPref = prefs.new StringPref(
                "app_lang",
                "system"
        );
        // Registered by hand, as booleanPref does, so change notifications reach this pref's flow.
        prefs.prefsByKey.put(
                "app_lang",
                stringPref
        );
        return stringPref;
    }
}
