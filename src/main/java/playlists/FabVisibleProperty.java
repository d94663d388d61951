/*
 * Reads fabVisibleByScroll from a PlaylistsState and returns it boxed as a Boolean, under the name
 * and getter signature given to the shared static instance.
 */
package playlists;

public final class FabVisibleProperty extends ob.r_2 {
    public static final FabVisibleProperty fabVisibleProperty = new FabVisibleProperty(PlaylistsState.class, "fabVisibleByScroll", "getFabVisibleByScroll()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PlaylistsState) obj).fabVisibleByScroll);
    }

    public FabVisibleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
