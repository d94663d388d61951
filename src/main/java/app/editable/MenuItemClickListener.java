/*
 * Routes edit-toolbar menu clicks to the mixin by item id and returns the mixin's boolean answer
 * as whether the click was handled.
 */
package app.editable;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final EditableFragmentMixin mixin;

    public MenuItemClickListener(EditableFragmentMixin editableFragmentMixin) {
        this.mixin = editableFragmentMixin;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        return this.mixin.onEditToolbarMenuItemClick(itemId);
    }
}
