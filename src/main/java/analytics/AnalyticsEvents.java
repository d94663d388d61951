package analytics;

/** Screens' singletons under the names the playlist screen reads them by. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static final class PlaylistScreen {
        public static final Screens.PlaylistScreen category = Screens.PlaylistScreen.INSTANCE;
    }
}
