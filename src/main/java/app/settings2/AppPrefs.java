package app.settings2;

import java.util.List;
import java.util.Set;

/**
 * Typed access to every app setting. Each getter returns a Pref that can be read, observed as a
 * flow, or updated.
 */
public interface AppPrefs {
    Pref<Boolean> getImproveAlbumCover();

    Pref<String> getStartupScreen();

    Pref<String> getAppLanguage();

    Pref<Boolean> getAllowPlaybackFromExternal();

    Pref<List<LibraryTab>> getLibraryTabOrder();

    Pref<Boolean> getFeatureEnabled();

    Pref<Set<LibraryTab>> getDisabledLibraryTabs();

    Pref<Integer> getCrossfadeDurationSec();

    Pref<Integer> getLimitValue();

    Pref<Set<String>> getHiddenFolders();

    Pref<LibraryTab> getLastActiveTab();

    Pref<Integer> getPageSize();

    /** getPageSize (the "recently added" interval, in days), as the playlist menu's choice dialog reads it. */
    default Pref<Integer> selectedOption() {
        return getPageSize();
    }

    Pref<Boolean> getLockscreenAlbumCover();

    Pref<AppTheme> getAppTheme();

    /** getAppTheme, as the theme chooser's apply (ThemeChangeAction) reads and writes it. */
    default Pref<AppTheme> themePref() {
        return getAppTheme();
    }
}
