package mediadatabase;

import app.settings2.LibraryTab;
import app.settings2.SharedAppPreferences;
import app.settings2.TabListParser;
import app.settings2.TabListSerializer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the "library_tab_order" preference of the settings store: the library tabs in the order
 * the user arranged them, stored as their keys joined by ','; every tab in declaration order until
 * set. The settings store passes kind 1 and itself.
 */
public final class LibraryTabOrderProvider implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public LibraryTabOrderProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        SharedAppPreferences sharedAppPreferences = (SharedAppPreferences) this.owner;
        ArrayList<LibraryTab> defaultOrder = new ArrayList<>(Arrays.asList(LibraryTab.values()));
        return sharedAppPreferences.objectPref("library_tab_order", defaultOrder, new TabListParser(), new TabListSerializer());
    }
}
