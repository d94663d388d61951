/*
 * Holds the one AnalyticsLogger that every ScreenEvents.Event.send reads, plus a ScreenEvents
 * subclass per screen, each with a singleton INSTANCE built on a fixed prefix. Callers pick a
 * screen's singleton, call a builder or a screen-specific helper to get an Event, optionally add
 * params, then send it, which routes through logger. Several screens expose the same singleton
 * under extra field names such as instance, tracker, events or EVENTS. The small holder classes
 * near the end repeat existing singletons under other class names, while PlayerLyrics and
 * SearchResult add two more prefixes.
 */
package analytics;

public final class Screens {

    /**
     * Shared by all screens; assigning it is what turns sends into calls to logEvent, and until
     * then every Event.send does nothing.
     */
    public static AnalyticsLogger logger;

    /**
     * Prefix "Main"; its three helpers fix both part and suffix, for example scrollToTopClick
     * gives "Main_scrollToTop_click".
     */
    public static final class MainScreen extends ScreenEvents {
        /**
         * Created when MainScreen is first initialized; each helper call on it returns a fresh
         * Event.
         */
        public static final  MainScreen INSTANCE = new  MainScreen("Main");
        
        public final ScreenEvents.Event scrollToTopClick() {
            return this.click("scrollToTop");
        }

        /**
         * Gives "Main_storagePermission_start".
         */
        public final ScreenEvents.Event storagePermissionStart() {
            return this.start("storagePermission");
        }

        /**
         * Gives "Main_promotion_view" through viewOf, not the part-less view().
         */
        public final ScreenEvents.Event promotionView() {
            return this.viewOf("promotion");
        }

        /**
         * Public, so instances with other prefixes can be built besides INSTANCE; every screen
         * below has the same constructor shape.
         */
        public MainScreen(String screenName) {
            super(screenName);
        }
        
    }

    /**
     * Prefix "Settings", with no helpers of its own: click("x") gives "Settings_x_click".
     */
    public static final class SettingsScreen extends ScreenEvents {
        public static final  SettingsScreen INSTANCE = new  SettingsScreen("Settings");

        public SettingsScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "MusicPlayerService": error("x") gives "MusicPlayerService_x_error".
     */
    public static final class MusicPlayerServiceScreen extends ScreenEvents {
        public static final  MusicPlayerServiceScreen INSTANCE = new  MusicPlayerServiceScreen("MusicPlayerService");

        public MusicPlayerServiceScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "PlayingQueue", reachable as INSTANCE, as instance, and as PlayingQueue.tracker
     * further down.
     */
    public static final class PlayingQueueScreen extends ScreenEvents {
        /**
         * INSTANCE must stay declared above the instance alias, because static fields initialize
         * top to bottom and an alias placed first would copy null; the same holds for every alias
         * field in this file.
         */
        public static final  PlayingQueueScreen INSTANCE = new  PlayingQueueScreen("PlayingQueue");
        /** INSTANCE under the name other callers read it by. */
        public static final PlayingQueueScreen instance = INSTANCE;

        public PlayingQueueScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "DormeTix", with instance as an alias: view() gives "DormeTix_view".
     */
    public static final class DormeTixScreen extends ScreenEvents {
        public static final  DormeTixScreen INSTANCE = new  DormeTixScreen("DormeTix");
        /** INSTANCE under the name other callers read it by. */
        public static final DormeTixScreen instance = INSTANCE;

        public DormeTixScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "DormeTixResult": view() gives "DormeTixResult_view".
     */
    public static final class DormeTixResultScreen extends ScreenEvents {
        public static final  DormeTixResultScreen INSTANCE = new  DormeTixResultScreen("DormeTixResult");

        public DormeTixResultScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "DormeTixFade": start("x") gives "DormeTixFade_x_start".
     */
    public static final class DormeTixFadeScreen extends ScreenEvents {
        public static final  DormeTixFadeScreen INSTANCE = new  DormeTixFadeScreen("DormeTixFade");

        public DormeTixFadeScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "TrackMenu", with instance as an alias: click("x") gives "TrackMenu_x_click".
     */
    public static final class TrackMenuScreen extends ScreenEvents {
        public static final  TrackMenuScreen INSTANCE = new  TrackMenuScreen("TrackMenu");
        /** INSTANCE under the name other callers read it by. */
        public static final TrackMenuScreen instance = INSTANCE;

        public TrackMenuScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "AlbumMenu", with instance as an alias: click("x") gives "AlbumMenu_x_click".
     */
    public static final class AlbumMenuScreen extends ScreenEvents {
        public static final  AlbumMenuScreen INSTANCE = new  AlbumMenuScreen("AlbumMenu");
        /** INSTANCE under the name other callers read it by. */
        public static final AlbumMenuScreen instance = INSTANCE;

        public AlbumMenuScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "PlaylistCreate": done("x") gives "PlaylistCreate_x_done".
     */
    public static final class PlaylistCreateScreen extends ScreenEvents {
        public static final  PlaylistCreateScreen INSTANCE = new  PlaylistCreateScreen("PlaylistCreate");

        public PlaylistCreateScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "MelreBex": view() gives "MelreBex_view".
     */
    public static final class MelreBexScreen extends ScreenEvents {
        public static final  MelreBexScreen INSTANCE = new  MelreBexScreen("MelreBex");

        public MelreBexScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "AddToPlaylist": click("x") gives "AddToPlaylist_x_click".
     */
    public static final class AddToPlaylistScreen extends ScreenEvents {
        public static final  AddToPlaylistScreen INSTANCE = new  AddToPlaylistScreen("AddToPlaylist");

        public AddToPlaylistScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "AddTracksToPlaylist", separate from "AddToPlaylist": done("x") gives
     * "AddTracksToPlaylist_x_done".
     */
    public static final class AddTracksToPlaylistScreen extends ScreenEvents {
        public static final  AddTracksToPlaylistScreen INSTANCE = new  AddTracksToPlaylistScreen("AddTracksToPlaylist");

        public AddTracksToPlaylistScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "PlaylistMenu", with instance as an alias: click("x") gives "PlaylistMenu_x_click".
     */
    public static final class PlaylistMenuScreen extends ScreenEvents {
        public static final  PlaylistMenuScreen INSTANCE = new  PlaylistMenuScreen("PlaylistMenu");
        /** INSTANCE under the name other callers read it by. */
        public static final PlaylistMenuScreen instance = INSTANCE;

        public PlaylistMenuScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "ArtistMenu": click("x") gives "ArtistMenu_x_click".
     */
    public static final class ArtistMenuScreen extends ScreenEvents {
        public static final  ArtistMenuScreen INSTANCE = new  ArtistMenuScreen("ArtistMenu");

        public ArtistMenuScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "FolderMenu": click("x") gives "FolderMenu_x_click".
     */
    public static final class FolderMenuScreen extends ScreenEvents {
        public static final  FolderMenuScreen INSTANCE = new  FolderMenuScreen("FolderMenu");

        public FolderMenuScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "PlayerMenu", with instance as an alias: click("x") gives "PlayerMenu_x_click".
     */
    public static final class PlayerMenuScreen extends ScreenEvents {
        public static final  PlayerMenuScreen INSTANCE = new  PlayerMenuScreen("PlayerMenu");
        /** INSTANCE under the name other callers read it by. */
        public static final PlayerMenuScreen instance = INSTANCE;

        public PlayerMenuScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "AlbumTagEditor", with instance as an alias: fail("x") gives "AlbumTagEditor_x_fail".
     */
    public static final class AlbumTagEditorScreen extends ScreenEvents {
        public static final  AlbumTagEditorScreen INSTANCE = new  AlbumTagEditorScreen("AlbumTagEditor");
        /** INSTANCE under the name other callers read it by. */
        public static final AlbumTagEditorScreen instance = INSTANCE;

        public AlbumTagEditorScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "TagEditor", also reachable as TagEditor.tracker further down: done("x") gives
     * "TagEditor_x_done".
     */
    public static final class TagEditorScreen extends ScreenEvents {
        public static final  TagEditorScreen INSTANCE = new  TagEditorScreen("TagEditor");

        public TagEditorScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "BatteryTip", with instance as an alias: view() gives "BatteryTip_view".
     */
    public static final class BatteryTipScreen extends ScreenEvents {
        public static final  BatteryTipScreen INSTANCE = new  BatteryTipScreen("BatteryTip");
        /** INSTANCE under the name other callers read it by. */
        public static final BatteryTipScreen instance = INSTANCE;

        public BatteryTipScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "LyricsDialog", with instance as an alias: view() gives "LyricsDialog_view".
     */
    public static final class LyricsDialogScreen extends ScreenEvents {
        public static final  LyricsDialogScreen INSTANCE = new  LyricsDialogScreen("LyricsDialog");
        /** INSTANCE under the name other callers read it by. */
        public static final LyricsDialogScreen instance = INSTANCE;

        public LyricsDialogScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Debug": click("x") gives "Debug_x_click".
     */
    public static final class DebugScreen extends ScreenEvents {
        public static final  DebugScreen INSTANCE = new  DebugScreen("Debug");

        public DebugScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Experiment", with instance as an alias and one fixed helper.
     */
    public static final class ExperimentScreen extends ScreenEvents {
        public static final  ExperimentScreen INSTANCE = new  ExperimentScreen("Experiment");
        /** INSTANCE under the name other callers read it by. */
        public static final ExperimentScreen instance = INSTANCE;

        /**
         * Builds the name directly as "Experiment_tagLib_use"; no ScreenEvents builder appends
         * "_use" as a suffix.
         */
        public final ScreenEvents.Event tagLibUse() {
            ScreenEvents.Event event = new Event(screenName + "_tagLib_use");
            return event;
        }

        public ExperimentScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "MediaDatabase", with instance as an alias: error("x") gives "MediaDatabase_x_error".
     */
    public static final class MediaDatabaseScreen extends ScreenEvents {
        public static final  MediaDatabaseScreen INSTANCE = new  MediaDatabaseScreen("MediaDatabase");
        /** INSTANCE under the name other callers read it by. */
        public static final MediaDatabaseScreen instance = INSTANCE;

        public MediaDatabaseScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Purchasing", with instance as an alias: attempt("x") gives "Purchasing_x_attempt".
     */
    public static final class PurchasingScreen extends ScreenEvents {
        public static final  PurchasingScreen INSTANCE = new  PurchasingScreen("Purchasing");
        /** INSTANCE under the name other callers read it by. */
        public static final PurchasingScreen instance = INSTANCE;

        public PurchasingScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "ExitDialog", with instance as an alias and four fixed helpers.
     */
    public static final class ExitDialogScreen extends ScreenEvents {
        public static final  ExitDialogScreen INSTANCE = new  ExitDialogScreen("ExitDialog");
        /** INSTANCE under the name other callers read it by. */
        public static final ExitDialogScreen instance = INSTANCE;

        /**
         * Gives "ExitDialog_ad_view".
         */
        public final ScreenEvents.Event adView() {
            return this.viewOf("ad");
        }

        /**
         * Gives "ExitDialog_ad_click", sharing the "ad" part with adView so both names differ only
         * in the suffix.
         */
        public final ScreenEvents.Event adClick() {
            return this.click("ad");
        }

        /**
         * Gives "ExitDialog_premiumUpgrade_click".
         */
        public final ScreenEvents.Event premiumUpgradeClick() {
            return this.click("premiumUpgrade");
        }

        /**
         * Gives "ExitDialog_removeAds_click".
         */
        public final ScreenEvents.Event removeAdsClick() {
            return this.click("removeAds");
        }

        public ExitDialogScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Playlist", separate from the "Playlists" screen: view() gives "Playlist_view".
     */
    public static final class PlaylistScreen extends ScreenEvents {
        public static final  PlaylistScreen INSTANCE = new  PlaylistScreen("Playlist");
        /** INSTANCE under the name other callers read it by. */
        public static final PlaylistScreen instance = INSTANCE;

        public PlaylistScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "SleepTimer": on("x") gives "SleepTimer_x_on".
     */
    public static final class SleepTimerScreen extends ScreenEvents {
        public static final  SleepTimerScreen INSTANCE = new  SleepTimerScreen("SleepTimer");

        public SleepTimerScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Cast"; INSTANCE, events and instance all hold this same object.
     */
    public static final class CastScreen extends ScreenEvents {
        public static final  CastScreen INSTANCE = new  CastScreen("Cast");
        /** INSTANCE under the name other callers read it by. */
        public static final CastScreen events = INSTANCE;
        /** INSTANCE under the name other callers read it by. */
        public static final CastScreen instance = INSTANCE;

        public CastScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "ReviewRequest", also reachable as ReviewRequest.INSTANCE further down.
     */
    public static final class ReviewRequestScreen extends ScreenEvents {
        public static final  ReviewRequestScreen INSTANCE = new  ReviewRequestScreen("ReviewRequest");

        public ReviewRequestScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "ReviewRequestDialog", with instance as an alias: view() gives
     * "ReviewRequestDialog_view".
     */
    public static final class ReviewRequestDialogScreen extends ScreenEvents {
        public static final  ReviewRequestDialogScreen INSTANCE = new  ReviewRequestDialogScreen("ReviewRequestDialog");
        /** INSTANCE under the name other callers read it by. */
        public static final ReviewRequestDialogScreen instance = INSTANCE;

        public ReviewRequestDialogScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Advertising"; INSTANCE, instance and tracker all hold this same object.
     */
    public static final class AdvertisingScreen extends ScreenEvents {
        public static final  AdvertisingScreen INSTANCE = new  AdvertisingScreen("Advertising");
        /** INSTANCE under the name other callers read it by. */
        public static final AdvertisingScreen instance = INSTANCE;
        /** INSTANCE under the name other callers read it by. */
        public static final AdvertisingScreen tracker = INSTANCE;

        public AdvertisingScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "SelvaBex", with instance as an alias: view() gives "SelvaBex_view".
     */
    public static final class SelvaBexScreen extends ScreenEvents {
        public static final  SelvaBexScreen INSTANCE = new  SelvaBexScreen("SelvaBex");
        /** INSTANCE under the name other callers read it by. */
        public static final SelvaBexScreen instance = INSTANCE;

        public SelvaBexScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Equalizer", also reachable as Equalizer.events further down.
     */
    public static final class EqualizerScreen extends ScreenEvents {
        public static final  EqualizerScreen INSTANCE = new  EqualizerScreen("Equalizer");

        public EqualizerScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Browser", with instance as an alias: click("x") gives "Browser_x_click".
     */
    public static final class BrowserScreen extends ScreenEvents {
        public static final  BrowserScreen INSTANCE = new  BrowserScreen("Browser");
        /** INSTANCE under the name other callers read it by. */
        public static final BrowserScreen instance = INSTANCE;

        public BrowserScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * The prefix is the string given to INSTANCE's constructor, and click("x") appends "_x_click"
     * to it; instance is an alias.
     */
    public static final class YouTubeSearchScreen extends ScreenEvents {
        public static final  YouTubeSearchScreen INSTANCE = new  YouTubeSearchScreen("YouTubeSearch");
        /** INSTANCE under the name other callers read it by. */
        public static final YouTubeSearchScreen instance = INSTANCE;

        public YouTubeSearchScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Folders", with instance as an alias; it is a separate prefix from "Folder".
     */
    public static final class FoldersScreen extends ScreenEvents {
        public static final  FoldersScreen INSTANCE = new  FoldersScreen("Folders");
        /** INSTANCE under the name other callers read it by. */
        public static final FoldersScreen instance = INSTANCE;

        public FoldersScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Folder", with instance here and Folder.events further down both pointing at
     * INSTANCE.
     */
    public static final class FolderScreen extends ScreenEvents {
        public static final  FolderScreen INSTANCE = new  FolderScreen("Folder");
        /** INSTANCE under the name other callers read it by. */
        public static final FolderScreen instance = INSTANCE;

        public FolderScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Playlists", with three fixed helpers, also reachable as Playlists.INSTANCE further
     * down.
     */
    public static final class PlaylistsScreen extends ScreenEvents {
        public static final  PlaylistsScreen INSTANCE = new  PlaylistsScreen("Playlists");

        /**
         * Gives "Playlists_playlistHandle_click", a separate name from playlistClick's
         * "Playlists_playlist_click".
         */
        public final ScreenEvents.Event playlistHandleClick() {
            return this.click("playlistHandle");
        }

        /**
         * Uses the "_longClick" suffix, giving "Playlists_playlist_longClick".
         */
        public final ScreenEvents.Event playlistLongClick() {
            return this.longClick("playlist");
        }

        /**
         * Gives "Playlists_playlist_click".
         */
        public final ScreenEvents.Event playlistClick() {
            return this.click("playlist");
        }

        public PlaylistsScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Albums", with instance as an alias; it is a separate prefix from "Album".
     */
    public static final class AlbumsScreen extends ScreenEvents {
        public static final  AlbumsScreen INSTANCE = new  AlbumsScreen("Albums");
        /** INSTANCE under the name other callers read it by. */
        public static final AlbumsScreen instance = INSTANCE;

        public AlbumsScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Album", with instance as an alias: view() gives "Album_view".
     */
    public static final class AlbumScreen extends ScreenEvents {
        public static final  AlbumScreen INSTANCE = new  AlbumScreen("Album");
        /** INSTANCE under the name other callers read it by. */
        public static final AlbumScreen instance = INSTANCE;

        public AlbumScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Tracks", with instance as an alias: click("x") gives "Tracks_x_click".
     */
    public static final class TracksScreen extends ScreenEvents {
        public static final  TracksScreen INSTANCE = new  TracksScreen("Tracks");
        /** INSTANCE under the name other callers read it by. */
        public static final TracksScreen instance = INSTANCE;

        public TracksScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Artists", with instance as an alias; it is a separate prefix from "Artist".
     */
    public static final class ArtistsScreen extends ScreenEvents {
        public static final  ArtistsScreen INSTANCE = new  ArtistsScreen("Artists");
        /** INSTANCE under the name other callers read it by. */
        public static final ArtistsScreen instance = INSTANCE;

        public ArtistsScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Artist", with instance as an alias: view() gives "Artist_view".
     */
    public static final class ArtistScreen extends ScreenEvents {
        public static final  ArtistScreen INSTANCE = new  ArtistScreen("Artist");
        /** INSTANCE under the name other callers read it by. */
        public static final ArtistScreen instance = INSTANCE;

        public ArtistScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Library", with instance as an alias: click("x") gives "Library_x_click".
     */
    public static final class LibraryScreen extends ScreenEvents {
        public static final  LibraryScreen INSTANCE = new  LibraryScreen("Library");
        /** INSTANCE under the name other callers read it by. */
        public static final LibraryScreen instance = INSTANCE;

        public LibraryScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Player", with instance as an alias: click("x") gives "Player_x_click".
     */
    public static final class PlayerScreen extends ScreenEvents {
        public static final  PlayerScreen INSTANCE = new  PlayerScreen("Player");
        /** INSTANCE under the name other callers read it by. */
        public static final PlayerScreen instance = INSTANCE;

        public PlayerScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Widget": click("x") gives "Widget_x_click".
     */
    public static final class WidgetScreen extends ScreenEvents {
        public static final  WidgetScreen INSTANCE = new  WidgetScreen("Widget");

        public WidgetScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Onboarding"; its alias is the upper-case EVENTS field.
     */
    public static final class OnboardingScreen extends ScreenEvents {
        public static final  OnboardingScreen INSTANCE = new  OnboardingScreen("Onboarding");
        /** INSTANCE under the name other callers read it by. */
        public static final OnboardingScreen EVENTS = INSTANCE;

        public OnboardingScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "More": click("x") gives "More_x_click".
     */
    public static final class MoreScreen extends ScreenEvents {
        public static final  MoreScreen INSTANCE = new  MoreScreen("More");

        public MoreScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "MainToolbar", separate from "Main", with two fixed click helpers.
     */
    public static final class MainToolbarScreen extends ScreenEvents {
        public static final  MainToolbarScreen INSTANCE = new  MainToolbarScreen("MainToolbar");

        /**
         * Gives "MainToolbar_premium_click".
         */
        public final ScreenEvents.Event premiumClick() {
            return this.click("premium");
        }

        /**
         * Gives "MainToolbar_search_click".
         */
        public final ScreenEvents.Event searchClick() {
            return this.click("search");
        }

        public MainToolbarScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "ThemeChooser", with instance as an alias: click("x") gives "ThemeChooser_x_click".
     */
    public static final class ThemeChooserScreen extends ScreenEvents {
        public static final  ThemeChooserScreen INSTANCE = new  ThemeChooserScreen("ThemeChooser");
        /** INSTANCE under the name other callers read it by. */
        public static final ThemeChooserScreen instance = INSTANCE;

        public ThemeChooserScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "Search", with instance as an alias: view() gives "Search_view".
     */
    public static final class SearchScreen extends ScreenEvents {
        public static final  SearchScreen INSTANCE = new  SearchScreen("Search");
        /** INSTANCE under the name other callers read it by. */
        public static final SearchScreen instance = INSTANCE;

        public SearchScreen(String screenName) {
            super(screenName);
        }
    }

    /**
     * Prefix "SearchLibrary", with instance as an alias: view() gives "SearchLibrary_view".
     */
    public static final class SearchLibraryScreen extends ScreenEvents {
        public static final  SearchLibraryScreen INSTANCE = new  SearchLibraryScreen("SearchLibrary");
        /** INSTANCE under the name other callers read it by. */
        public static final SearchLibraryScreen instance = INSTANCE;

        public SearchLibraryScreen(String screenName) {
            super(screenName);
        }
    }

    /*
     * Other names some callers use for the screens above: each holds the same singleton under the
     * field name its callers read.
     */
    public static final class Equalizer {
        /**
         * Reading this field initializes EqualizerScreen first, so it holds the finished INSTANCE
         * and not null.
         */
        public static final EqualizerScreen events = EqualizerScreen.INSTANCE;
    }

    public static final class Folder {
        public static final FolderScreen events = FolderScreen.INSTANCE;
    }

    public static final class PlayingQueue {
        public static final PlayingQueueScreen tracker = PlayingQueueScreen.INSTANCE;
    }

    public static final class Playlists {
        /**
         * Same object as PlaylistsScreen.INSTANCE, so the Playlists helpers are reachable through
         * it as well.
         */
        public static final PlaylistsScreen INSTANCE = PlaylistsScreen.INSTANCE;
    }

    public static final class ReviewRequest {
        public static final ReviewRequestScreen INSTANCE = ReviewRequestScreen.INSTANCE;
    }

    public static final class TagEditor {
        public static final TagEditorScreen tracker = TagEditorScreen.INSTANCE;
    }

    /** The lyrics panel of the player: events start with "PlayerLyrics_". */
    public static final class PlayerLyrics extends ScreenEvents {
        /**
         * Unlike the holder classes just above, this is its own ScreenEvents subclass with a new
         * singleton, not an alias.
         */
        public static final PlayerLyrics INSTANCE = new PlayerLyrics("PlayerLyrics");

        public PlayerLyrics(String screenName) {
            super(screenName);
        }
    }

    /** Search result pages: events start with "SearchResult_". */
    public static final class SearchResult extends ScreenEvents {
        /**
         * A separate prefix from SearchScreen: view() gives "SearchResult_view", not
         * "Search_view".
         */
        public static final SearchResult INSTANCE = new SearchResult("SearchResult");

        public SearchResult(String screenName) {
            super(screenName);
        }
    }
}
