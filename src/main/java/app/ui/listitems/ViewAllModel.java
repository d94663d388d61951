/*
 * Puts clickListener on the row's whole view when bound, and takes it off again on unbind.
 */
package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.R;

/** A result section's "view all" row: a tap shows the section's whole page. */
public class ViewAllModel extends ListItemModel<View> {
    public View.OnClickListener clickListener;

    public ViewAllModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_view_all;
    }

    @Override
    public void bind(View view) {
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        // Only whether a listener is set counts: two models with different non-null listeners are
        // equal.
        return o instanceof ViewAllModel && super.equals(o) && (clickListener == null) == (((ViewAllModel) o).clickListener == null);
    }

    @Override
    public int hashCode() {
        // Matches equals: the base hash times 31, plus 1 when a listener is set and 0 when not.
        return 31 * super.hashCode() + (clickListener != null ? 1 : 0);
    }
}
