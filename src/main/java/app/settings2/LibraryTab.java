/*
 * Lists the library tabs, each with the key used for it in stored settings, and maps a key back to
 * a tab.
 */
package app.settings2;

public enum LibraryTab {
    Tracks("tracks"),
    Albums("albums"),
    Artists("artists"),
    Folders("folders"),
    Genres("genres");

    public static final Lookup LOOKUP = new Lookup();
    public final String key;

    LibraryTab(String str) {
        this.key = str;
    }

    /** The tab stored under key (Lookup.fromKey). */
    public static LibraryTab parse(String key) {
        return Lookup.fromKey(key);
    }

    public static final class Lookup {
        // Unknown keys fall back to Tracks.
        public static LibraryTab fromKey(String value) {
            LibraryTab match = null;
            // The scan is case-sensitive: "genres" gives Genres, but "Genres", null or an unknown
            // key gives Tracks.
            for (LibraryTab tab : LibraryTab.values()) {
                if (tab.key.equals(value)) {
                    match = tab;
                    break;
                }
            }
            return match == null ? LibraryTab.Tracks : match;
        }
    }
}
