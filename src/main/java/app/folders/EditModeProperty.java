/*
 * Exposes the edit-mode flag of a FoldersState as a property object; get casts its argument and
 * reads the isEditMode field directly.
 */
package app.folders;

public final class EditModeProperty extends ob.r_2 {
    public static final EditModeProperty INSTANCE = new EditModeProperty(FoldersState.class, "isEditMode",
            "isEditMode()Z");

    @Override
    public final Object get(final Object obj) {
        return ((FoldersState) obj).isEditMode;
    }

    public EditModeProperty(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
