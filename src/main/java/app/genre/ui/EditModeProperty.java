/*
 * Reads the isEditMode flag of a GenreViewState through a shared property singleton and returns it
 * boxed as a Boolean.
 */
package app.genre.ui;

public final class EditModeProperty extends ob.r_2 {
    public static final EditModeProperty INSTANCE = new EditModeProperty(GenreViewState.class, "isEditMode", "isEditMode()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((GenreViewState) obj).isEditMode);
    }

    public EditModeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
