/*
 * Callback that receives the string id of an item when it is selected.
 */
package app.editable;

public interface ItemIdCallback {
    void onItemIdSelected(String itemId);
}
