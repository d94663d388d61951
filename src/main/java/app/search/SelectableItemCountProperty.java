/*
 * Exposes "selectableItemCount" for a SearchState; get reads the value of selectableItemCountLazy
 * as a Number and returns it boxed as an Integer.
 */
package app.search;

public final class SelectableItemCountProperty extends ob.r_2 {
    public static final SelectableItemCountProperty SELECTABLE_ITEM_COUNT = new SelectableItemCountProperty(SearchState.class, "selectableItemCount", "getSelectableItemCount()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Number) ((SearchState) obj).selectableItemCountLazy.getValue()).intValue());
    }

    public SelectableItemCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
