/*
 * A property object for the selectedPlaylistNames of a PlaylistsState. get delegates to
 * getSelectedPlaylistNames, so it returns whatever that getter produces rather than a stored
 * field.
 */
package playlists;

public final class SelectedPlaylistNamesProperty extends ob.r_2 {
    public static final SelectedPlaylistNamesProperty selectedPlaylistNamesProperty = new SelectedPlaylistNamesProperty(PlaylistsState.class, "selectedPlaylistNames",
            "getSelectedPlaylistNames()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((PlaylistsState) obj).getSelectedPlaylistNames();
    }

    public SelectedPlaylistNamesProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
