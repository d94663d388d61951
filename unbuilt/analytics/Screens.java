package analytics;

/**
 * One singleton per screen, each passing its name as the prefix for every event it builds.
 */
public final class Screens {

    /**
     * Must be set before events are sent; until then Event.send() drops every event.
     */
    public static AnalyticsLogger logger;

    public static final class MainScreen extends ScreenEvents {
        /**
         * Events from this screen start with "Main_".
         */
        public static final  MainScreen INSTANCE = new  MainScreen("Main");
        
        public final ScreenEvents.Event scrollToTopClick() {
            // Gives "Main_scrollToTop_click".
            return this.click("scrollToTop");
        }

        public final ScreenEvents.Event storagePermissionStart() {
            // Gives "Main_storagePermission_start".
            return this.start("storagePermission");
        }

        public final ScreenEvents.Event promotionView() {
            // Gives "Main_promotion_view".
            return this.viewOf("promotion");
        }

        /**
         * Public, so other instances with other prefixes can be made besides INSTANCE.
         */
        public MainScreen(String screenName) {
            super(screenName);
        }
        
    }

    public static final class SettingsScreen extends ScreenEvents {
        public static final  SettingsScreen INSTANCE = new  SettingsScreen("Settings");

        public SettingsScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class MusicPlayerServiceScreen extends ScreenEvents {
        public static final  MusicPlayerServiceScreen INSTANCE = new  MusicPlayerServiceScreen("MusicPlayerService");

        public MusicPlayerServiceScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlayingQueueScreen extends ScreenEvents {
        public static final  PlayingQueueScreen INSTANCE = new  PlayingQueueScreen("PlayingQueue");

        public PlayingQueueScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class DormeTixScreen extends ScreenEvents {
        public static final  DormeTixScreen INSTANCE = new  DormeTixScreen("DormeTix");

        public DormeTixScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class DormeTixResultScreen extends ScreenEvents {
        public static final  DormeTixResultScreen INSTANCE = new  DormeTixResultScreen("DormeTixResult");

        public DormeTixResultScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class DormeTixFadeScreen extends ScreenEvents {
        public static final  DormeTixFadeScreen INSTANCE = new  DormeTixFadeScreen("DormeTixFade");

        public DormeTixFadeScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class TrackMenuScreen extends ScreenEvents {
        public static final  TrackMenuScreen INSTANCE = new  TrackMenuScreen("TrackMenu");

        public TrackMenuScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AlbumMenuScreen extends ScreenEvents {
        public static final  AlbumMenuScreen INSTANCE = new  AlbumMenuScreen("AlbumMenu");

        public AlbumMenuScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlaylistCreateScreen extends ScreenEvents {
        public static final  PlaylistCreateScreen INSTANCE = new  PlaylistCreateScreen("PlaylistCreate");

        public PlaylistCreateScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class MelreBexScreen extends ScreenEvents {
        public static final  MelreBexScreen INSTANCE = new  MelreBexScreen("MelreBex");

        public MelreBexScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AddToPlaylistScreen extends ScreenEvents {
        public static final  AddToPlaylistScreen INSTANCE = new  AddToPlaylistScreen("AddToPlaylist");

        public AddToPlaylistScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AddTracksToPlaylistScreen extends ScreenEvents {
        public static final  AddTracksToPlaylistScreen INSTANCE = new  AddTracksToPlaylistScreen("AddTracksToPlaylist");

        public AddTracksToPlaylistScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlaylistMenuScreen extends ScreenEvents {
        public static final  PlaylistMenuScreen INSTANCE = new  PlaylistMenuScreen("PlaylistMenu");

        public PlaylistMenuScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ArtistMenuScreen extends ScreenEvents {
        public static final  ArtistMenuScreen INSTANCE = new  ArtistMenuScreen("ArtistMenu");

        public ArtistMenuScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class FolderMenuScreen extends ScreenEvents {
        public static final  FolderMenuScreen INSTANCE = new  FolderMenuScreen("FolderMenu");

        public FolderMenuScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlayerMenuScreen extends ScreenEvents {
        public static final  PlayerMenuScreen INSTANCE = new  PlayerMenuScreen("PlayerMenu");

        public PlayerMenuScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AlbumTagEditorScreen extends ScreenEvents {
        public static final  AlbumTagEditorScreen INSTANCE = new  AlbumTagEditorScreen("AlbumTagEditor");

        public AlbumTagEditorScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class TagEditorScreen extends ScreenEvents {
        public static final  TagEditorScreen INSTANCE = new  TagEditorScreen("TagEditor");

        public TagEditorScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class BatteryTipScreen extends ScreenEvents {
        public static final  BatteryTipScreen INSTANCE = new  BatteryTipScreen("BatteryTip");

        public BatteryTipScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class LyricsDialogScreen extends ScreenEvents {
        public static final  LyricsDialogScreen INSTANCE = new  LyricsDialogScreen("LyricsDialog");

        public LyricsDialogScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class DebugScreen extends ScreenEvents {
        public static final  DebugScreen INSTANCE = new  DebugScreen("Debug");

        public DebugScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ExperimentScreen extends ScreenEvents {
        public static final  ExperimentScreen INSTANCE = new  ExperimentScreen("Experiment");

        public final ScreenEvents.Event tagLibUse() {
            // Built directly rather than through a helper: "Experiment_tagLib_use".
            ScreenEvents.Event event = new Event(screenName + "_tagLib_use");
            return event;
        }

        public ExperimentScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class MediaDatabaseScreen extends ScreenEvents {
        public static final  MediaDatabaseScreen INSTANCE = new  MediaDatabaseScreen("MediaDatabase");

        public MediaDatabaseScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PurchasingScreen extends ScreenEvents {
        public static final  PurchasingScreen INSTANCE = new  PurchasingScreen("Purchasing");

        public PurchasingScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ExitDialogScreen extends ScreenEvents {
        public static final  ExitDialogScreen INSTANCE = new  ExitDialogScreen("ExitDialog");

        public final ScreenEvents.Event adView() {
            // Gives "ExitDialog_ad_view".
            return this.viewOf("ad");
        }

        public final ScreenEvents.Event adClick() {
            // Gives "ExitDialog_ad_click".
            return this.click("ad");
        }

        public final ScreenEvents.Event premiumUpgradeClick() {
            // Gives "ExitDialog_premiumUpgrade_click".
            return this.click("premiumUpgrade");
        }

        public final ScreenEvents.Event removeAdsClick() {
            // Gives "ExitDialog_removeAds_click".
            return this.click("removeAds");
        }

        public ExitDialogScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlaylistScreen extends ScreenEvents {
        /**
         * The prefix "Playlist" differs from PlaylistsScreen's "Playlists", so the two screens'
         * events stay separate.
         */
        public static final  PlaylistScreen INSTANCE = new  PlaylistScreen("Playlist");

        public PlaylistScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class SleepTimerScreen extends ScreenEvents {
        public static final  SleepTimerScreen INSTANCE = new  SleepTimerScreen("SleepTimer");

        public SleepTimerScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class CastScreen extends ScreenEvents {
        public static final  CastScreen INSTANCE = new  CastScreen("Cast");

        public CastScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ReviewRequestScreen extends ScreenEvents {
        public static final  ReviewRequestScreen INSTANCE = new  ReviewRequestScreen("ReviewRequest");

        public ReviewRequestScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ReviewRequestDialogScreen extends ScreenEvents {
        public static final  ReviewRequestDialogScreen INSTANCE = new  ReviewRequestDialogScreen("ReviewRequestDialog");

        public ReviewRequestDialogScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AdvertisingScreen extends ScreenEvents {
        public static final  AdvertisingScreen INSTANCE = new  AdvertisingScreen("Advertising");

        public AdvertisingScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class SelvaBexScreen extends ScreenEvents {
        public static final  SelvaBexScreen INSTANCE = new  SelvaBexScreen("SelvaBex");

        public SelvaBexScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class EqualizerScreen extends ScreenEvents {
        public static final  EqualizerScreen INSTANCE = new  EqualizerScreen("Equalizer");

        public EqualizerScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class BrowserScreen extends ScreenEvents {
        public static final  BrowserScreen INSTANCE = new  BrowserScreen("Browser");

        public BrowserScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class YouTubeSearchScreen extends ScreenEvents {
        public static final  YouTubeSearchScreen INSTANCE = new  YouTubeSearchScreen("YouTubeSearch");

        public YouTubeSearchScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class FoldersScreen extends ScreenEvents {
        public static final  FoldersScreen INSTANCE = new  FoldersScreen("Folders");

        public FoldersScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class FolderScreen extends ScreenEvents {
        public static final  FolderScreen INSTANCE = new  FolderScreen("Folder");

        public FolderScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlaylistsScreen extends ScreenEvents {
        public static final  PlaylistsScreen INSTANCE = new  PlaylistsScreen("Playlists");

        public final ScreenEvents.Event playlistHandleClick() {
            // Gives "Playlists_playlistHandle_click".
            return this.click("playlistHandle");
        }

        public final ScreenEvents.Event playlistLongClick() {
            // Gives "Playlists_playlist_longClick".
            return this.longClick("playlist");
        }

        public final ScreenEvents.Event playlistClick() {
            // Gives "Playlists_playlist_click".
            return this.click("playlist");
        }

        public PlaylistsScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AlbumsScreen extends ScreenEvents {
        public static final  AlbumsScreen INSTANCE = new  AlbumsScreen("Albums");

        public AlbumsScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class AlbumScreen extends ScreenEvents {
        public static final  AlbumScreen INSTANCE = new  AlbumScreen("Album");

        public AlbumScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class TracksScreen extends ScreenEvents {
        public static final  TracksScreen INSTANCE = new  TracksScreen("Tracks");

        public TracksScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ArtistsScreen extends ScreenEvents {
        public static final  ArtistsScreen INSTANCE = new  ArtistsScreen("Artists");

        public ArtistsScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ArtistScreen extends ScreenEvents {
        public static final  ArtistScreen INSTANCE = new  ArtistScreen("Artist");

        public ArtistScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class LibraryScreen extends ScreenEvents {
        public static final  LibraryScreen INSTANCE = new  LibraryScreen("Library");

        public LibraryScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class PlayerScreen extends ScreenEvents {
        public static final  PlayerScreen INSTANCE = new  PlayerScreen("Player");

        public PlayerScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class WidgetScreen extends ScreenEvents {
        public static final  WidgetScreen INSTANCE = new  WidgetScreen("Widget");

        public WidgetScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class OnboardingScreen extends ScreenEvents {
        public static final  OnboardingScreen INSTANCE = new  OnboardingScreen("Onboarding");

        public OnboardingScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class MoreScreen extends ScreenEvents {
        public static final  MoreScreen INSTANCE = new  MoreScreen("More");

        public MoreScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class MainToolbarScreen extends ScreenEvents {
        /**
         * The separator keeps these apart from MainScreen's events, for example
         * "MainToolbar_premium_click" versus "Main_..._click".
         */
        public static final  MainToolbarScreen INSTANCE = new  MainToolbarScreen("MainToolbar");

        public final ScreenEvents.Event premiumClick() {
            // Gives "MainToolbar_premium_click".
            return this.click("premium");
        }

        public final ScreenEvents.Event searchClick() {
            // Gives "MainToolbar_search_click".
            return this.click("search");
        }

        public MainToolbarScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class ThemeChooserScreen extends ScreenEvents {
        public static final  ThemeChooserScreen INSTANCE = new  ThemeChooserScreen("ThemeChooser");

        public ThemeChooserScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class SearchScreen extends ScreenEvents {
        public static final  SearchScreen INSTANCE = new  SearchScreen("Search");

        public SearchScreen(String screenName) {
            super(screenName);
        }
    }

    public static final class SearchLibraryScreen extends ScreenEvents {
        public static final  SearchLibraryScreen INSTANCE = new  SearchLibraryScreen("SearchLibrary");

        public SearchLibraryScreen(String screenName) {
            super(screenName);
        }
    }
}
