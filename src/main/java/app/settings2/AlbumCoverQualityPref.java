/*
 * Builds, when its Lazy first runs, the BooleanPref for improve_album_cover_quality with default
 * true, registered in prefsByKey by booleanPref.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

public final class AlbumCoverQualityPref implements Function0 {
    public final SharedAppPreferences prefs;

    public AlbumCoverQualityPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        return prefs.booleanPref(
                "improve_album_cover_quality",
                true
        );
    }
}
