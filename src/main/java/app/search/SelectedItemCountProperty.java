/*
 * Exposes "selectedItemCount" for a SearchState; get reads the value of selectedItemCountLazy as a
 * Number and returns it boxed as an Integer.
 */
package app.search;

public final class SelectedItemCountProperty extends ob.r_2 {
    public static final SelectedItemCountProperty SELECTED_ITEM_COUNT = new SelectedItemCountProperty(SearchState.class, "selectedItemCount", "getSelectedItemCount()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Number) ((SearchState) obj).selectedItemCountLazy.getValue()).intValue());
    }

    public SelectedItemCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
