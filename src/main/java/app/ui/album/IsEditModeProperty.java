/*
 * A property-reference object that reads isEditMode from an AlbumUiState. A single shared INSTANCE
 * carries the owner class, the name and the getter signature.
 */
package app.ui.album;

import app.collections2.r_2;

public final class IsEditModeProperty extends r_2 {
    public static final IsEditModeProperty INSTANCE = new IsEditModeProperty(AlbumUiState.class, "isEditMode", "isEditMode()Z");

    @Override
    public final Object get(Object arg0) {
        // The boolean is returned boxed, because get works on Object.
        return ((AlbumUiState) arg0).isEditMode;
    }

    public IsEditModeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
