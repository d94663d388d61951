/*
 * Exposes "isEditMode" for a SearchState: get yields true when activeEditModeType is non-null, and
 * false when it is null.
 */
package app.search;

public final class EditModeProperty extends ob.r_2 {
    public static final EditModeProperty EDIT_MODE = new EditModeProperty(SearchState.class, "isEditMode", "isEditMode()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((SearchState) obj).activeEditModeType != null);
    }

    public EditModeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
