package app.ui.genres;

import app.collections2.r_2;

/**
 * Property reference that reads GenresState.isEditMode and boxes it as a Boolean.
 */
public final class IsEditModeProperty extends r_2 {
    public static final IsEditModeProperty INSTANCE = new IsEditModeProperty(GenresState.class, "isEditMode", "isEditMode()Z");

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((GenresState) receiver).isEditMode);
    }

    public IsEditModeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
