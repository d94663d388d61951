/*
 * Fuzzy matcher that scores PlaylistName entries against a query by their name string.
 */
package app.playlist;

import app.util.FuzzyMatcher;
import app.collections2.Intrinsics;

public final class PlaylistNameWeigher extends FuzzyMatcher {
    @Override // app.util.FuzzyMatcher
    public final float computeScore(Object obj) {
        PlaylistName playlistName = (PlaylistName) obj;
        Intrinsics.checkNotNullParameter(playlistName, "item");
        String name = playlistName.name;
        // A playlist with no name string scores 0.0 instead of being matched.
        if (name != null) {
            return matchScore(name);
        }
        return 0.0f;
    }

    public PlaylistNameWeigher(String query, long key) {
        super(query, key);
    }
}
