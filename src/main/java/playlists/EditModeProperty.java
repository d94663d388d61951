/*
 * Exposes the isEditMode flag of a PlaylistsState as a named property object, and its shared
 * static instance returns that flag as a boxed Boolean.
 */
package playlists;

public final class EditModeProperty extends ob.r_2 {
    public static final EditModeProperty editModeProperty = new EditModeProperty(PlaylistsState.class, "isEditMode", "isEditMode()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PlaylistsState) obj).isEditMode);
    }

    public EditModeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
