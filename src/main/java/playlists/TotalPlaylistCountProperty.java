/*
 * A property object for totalPlaylistCount of a PlaylistsState: get reads the holder's current
 * value and returns it as an int, boxed on return.
 */
package playlists;

public final class TotalPlaylistCountProperty extends ob.r_2 {
    public static final TotalPlaylistCountProperty totalPlaylistCountProperty = new TotalPlaylistCountProperty(PlaylistsState.class, "totalPlaylistCount", "getTotalPlaylistCount()I");

    @Override
    public final Object get(Object obj) {
        return ((Number) ((PlaylistsState) obj).totalPlaylistCount.getValue()).intValue();
    }

    public TotalPlaylistCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
