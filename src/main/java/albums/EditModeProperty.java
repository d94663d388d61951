/*
 * Property reference for AlbumsState's isEditMode flag, whose get returns the field directly,
 * boxed as a Boolean.
 */
package albums;

import app.collections2.r_2;

public final class EditModeProperty extends r_2 {
    public static final EditModeProperty editMode = new EditModeProperty(AlbumsState.class, "isEditMode", "isEditMode()Z");

    public EditModeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((AlbumsState) obj).isEditMode;
    }
}
