/*
 * Binds the no-results layout, showing or hiding the hint and its button together, and hands the
 * button's clicks to clickListener. unbind takes that listener off again.
 */
package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.R;

/**
 * The search results when nothing matches; with showHint, a hint for a small library whose button
 * (clickListener) puts it away.
 */
public class EmptyResultModel extends ListItemModel<View> {
    public View.OnClickListener clickListener;
    public boolean showHint;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_empty_result;
    }

    @Override
    public void bind(View view) {
        // The hint and its button always share one visibility; GONE also frees their space.
        int visibility = showHint ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.emptyResultHint).setVisibility(visibility);
        View button = view.findViewById(R.id.emptyResultHintButton);
        button.setVisibility(visibility);
        button.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(View view) {
        view.findViewById(R.id.emptyResultHintButton).setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EmptyResultModel) || !super.equals(o)) return false;
        EmptyResultModel other = (EmptyResultModel) o;
        // Only whether a listener is set is compared, so swapping one listener for another counts
        // as no change and the row is not rebound for it.
        return showHint == other.showHint && (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + (showHint ? 1 : 0)) + (clickListener != null ? 1 : 0);
    }
}
