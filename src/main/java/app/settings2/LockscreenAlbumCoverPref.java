/*
 * Builds, when its Lazy first runs, the BooleanPref for lockscreen_album_cover with default false,
 * registered in prefsByKey by booleanPref.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

public final class LockscreenAlbumCoverPref implements Function0 {
    public final SharedAppPreferences prefs;

    public LockscreenAlbumCoverPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        return prefs.booleanPref(
                "lockscreen_album_cover",
                false
        );
    }
}
