/*
 * Provides every AppPrefs setting from one BasePreferences instance. Each setting is held in a
 * Lazy whose initializer builds the pref object. A pref and its prefsByKey entry therefore exist
 * only after its getter is first called, and until then the change listener ignores that key.
 * LazyKt.lazy uses synchronized mode by default, so concurrent first calls still produce one pref
 * per setting, and every later call returns the same object.
 */
package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.main.HiddenFoldersProvider;
import app.main.ResourceProvider;
import app.main.ScanSettingProvider;
import app.main.SettingsProvider;
import mediadatabase.LibraryTabOrderProvider;
import app.playlist.PlaylistCoverProvider;
import tracks.PageSizeProvider;

import android.app.Application;

import java.util.List;
import java.util.Set;

public final class SharedAppPreferences extends BasePreferences {
    public final Lazy disabledLibraryTabs;
    public final Lazy libraryTabOrder;
    public final Lazy allowPlaybackFromExternal;
    public final Lazy startupScreen;
    public final Lazy lastActiveTab;
    public final Lazy pageSize;
    public final Lazy hiddenFolders;
    public final Lazy limitValue;
    public final Lazy featureEnabled;
    public final Lazy crossfadeDuration;
    public final Lazy appLanguage;
    public final Lazy appTheme;
    public final Lazy improveAlbumCover;
    public final Lazy lockscreenAlbumCover;

    public SharedAppPreferences(Application application) {
        // The superclass opens the storage and registers the listener before any Lazy below is
        // created.
        super(application);
        // Creating a Lazy runs nothing yet, so the order of these assignments does not decide when
        // prefs are built.
        appTheme = LazyKt.lazy(
                new ResourceProvider(
                        1,
                        this
                )
        );
        appLanguage = LazyKt.lazy(new AppLangPref(this));
        startupScreen = LazyKt.lazy(
                new PlaylistCoverProvider(
                        1,
                        this
                )
        );
        improveAlbumCover = LazyKt.lazy(new AlbumCoverQualityPref(this));
        lockscreenAlbumCover = LazyKt.lazy(new LockscreenAlbumCoverPref(this));
        crossfadeDuration = LazyKt.lazy(new CrossfadeDurationPref(this));
        featureEnabled = LazyKt.lazy(
                new ScanSettingProvider(
                        1,
                        this
                )
        );
        limitValue = LazyKt.lazy(
                new SettingsProvider(
                        1,
                        this
                )
        );
        hiddenFolders = LazyKt.lazy(
                new HiddenFoldersProvider(
                        1,
                        this
                )
        );
        allowPlaybackFromExternal = LazyKt.lazy(new AllowExternalPlaybackPref(this));
        pageSize = LazyKt.lazy(
                new PageSizeProvider(
                        1,
                        this
                )
        );
        lastActiveTab = LazyKt.lazy(new LastActiveTabPref(this));
        libraryTabOrder = LazyKt.lazy(
                new LibraryTabOrderProvider(
                        1,
                        this
                )
        );
        disabledLibraryTabs = LazyKt.lazy(new DisabledTabsPref(this));
    }

    /**
     * Each getter forces its Lazy; the first call builds and registers the pref, and the Pref type
     * argument is not checked at runtime.
     */
    @Override
    public final Pref<Boolean> getAllowPlaybackFromExternal() {
        return (Pref) allowPlaybackFromExternal.getValue();
    }

    @Override
    public final Pref<String> getAppLanguage() {
        // Reads "system" until a language is stored.
        return (Pref) appLanguage.getValue();
    }

    @Override
    public final Pref<AppTheme> getAppTheme() {
        return (Pref) appTheme.getValue();
    }

    @Override
    public final Pref<Integer> getCrossfadeDurationSec() {
        // Value in seconds, 0 unless something has been written.
        return (Pref) crossfadeDuration.getValue();
    }

    @Override
    public final Pref<Set<LibraryTab>> getDisabledLibraryTabs() {
        // Built by DisabledTabsPref, an ObjectPref keyed disabled_library_tabs.
        return (Pref) disabledLibraryTabs.getValue();
    }

    @Override
    public final Pref<Boolean> getFeatureEnabled() {
        return (Pref) featureEnabled.getValue();
    }

    @Override
    public final Pref<Set<String>> getHiddenFolders() {
        return (Pref) hiddenFolders.getValue();
    }

    @Override
    public final Pref<Boolean> getImproveAlbumCover() {
        // Defaults to true.
        return (Pref) improveAlbumCover.getValue();
    }

    @Override
    public final Pref<LibraryTab> getLastActiveTab() {
        // Built by LastActiveTabPref; an absent or unparsed value reads as LibraryTab.Tracks.
        return (Pref) lastActiveTab.getValue();
    }

    @Override
    public final Pref<List<LibraryTab>> getLibraryTabOrder() {
        return (Pref) libraryTabOrder.getValue();
    }

    @Override
    public final Pref<Integer> getLimitValue() {
        return (Pref) limitValue.getValue();
    }

    @Override
    public final Pref<Boolean> getLockscreenAlbumCover() {
        // Defaults to false.
        return (Pref) lockscreenAlbumCover.getValue();
    }

    @Override
    public final Pref<Integer> getPageSize() {
        return (Pref) pageSize.getValue();
    }

    @Override
    public final Pref<String> getStartupScreen() {
        return (Pref) startupScreen.getValue();
    }
}
