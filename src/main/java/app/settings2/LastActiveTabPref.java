/*
 * Builds the ObjectPref for last_active_library_tab: stored text is read by
 * app.main.LibraryTabParser and written as the tab's key through TabKeyExtractor, and objectPref
 * registers it.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.main.ToggleExpandedReducer;

public final class LastActiveTabPref implements Function0 {
    public final SharedAppPreferences prefs;

    public LastActiveTabPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        String str = "last_active_library_tab";
        // Used when nothing is stored or the parser returns null.
        LibraryTab libraryTab = LibraryTab.Tracks;
        Function1 reducer = new app.main.LibraryTabParser();
        Function1 function1 = new TabKeyExtractor();
        return prefs.objectPref(
                str,
                libraryTab,
                reducer,
                function1
        );
    }
}
