/*
 * Builds, when its Lazy first runs, the BooleanPref for allow_playback_from_external with default
 * true, registered in prefsByKey by booleanPref.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

public final class AllowExternalPlaybackPref implements Function0 {
    public final SharedAppPreferences prefs;

    public AllowExternalPlaybackPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        return prefs.booleanPref(
                "allow_playback_from_external",
                true
        );
    }
}
