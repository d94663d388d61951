/*
 * A Function0 chosen by kind: 0 returns the "playlist_covers" directory under a PlaylistStorage's
 * files directory; any other kind creates a "player_theme" string preference defaulting to "blur"
 * and registers it in the source's prefsByKey map.
 */
package app.playlist;

import app.settings2.BasePreferences;
import app.settings2.SharedAppPreferences;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class PlaylistCoverProvider implements Function0 {
    public final int kind;
    public final Object source;

    public PlaylistCoverProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new File(((PlaylistStorage) source).application.getFilesDir(), "playlist_covers");
            default: {
                BasePreferences prefs = (SharedAppPreferences) source;
                BasePreferences.StringPref tmp = prefs.new StringPref("player_theme", "blur");
                prefs.prefsByKey.put("player_theme", tmp);
                return tmp;
            }
        }
    }
}
