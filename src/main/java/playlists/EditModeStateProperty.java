/*
 * Reads isEditMode from a PlaylistsState through the single static instance and returns it boxed,
 * with owner class, name and getter signature passed to the parent constructor.
 */
package playlists;

public final class EditModeStateProperty extends ob.r_2 {
    public static final EditModeStateProperty editModeStateProperty = new EditModeStateProperty(PlaylistsState.class, "isEditMode", "isEditMode()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PlaylistsState) obj).isEditMode);
    }

    public EditModeStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
