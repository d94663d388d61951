/*
 * Each nested holder keeps one static final field, set from the matching Screens INSTANCE when the
 * holder class loads, so every reader gets the very object Screens holds.
 */
package app.analytics;

import analytics.Screens;

/** Screens' singletons under the names the menu, playlist and purchase code reads them by. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static final class ArtistMenu {
        public static final Screens.ArtistMenuScreen INSTANCE = Screens.ArtistMenuScreen.INSTANCE;
    }

    public static final class AddTracksToPlaylist {
        public static final Screens.AddTracksToPlaylistScreen INSTANCE = Screens.AddTracksToPlaylistScreen.INSTANCE;
    }

    public static final class Playlists {
        public static final Screens.PlaylistsScreen INSTANCE = Screens.PlaylistsScreen.INSTANCE;
    }

    public static final class Search {
        public static final Screens.SearchScreen INSTANCE = Screens.SearchScreen.INSTANCE;
    }

    /**
     * Unlike the other holders, this one names its field instance in lower case.
     */
    public static final class PurchasingScreen {
        public static final Screens.PurchasingScreen instance = Screens.PurchasingScreen.INSTANCE;
    }
}
