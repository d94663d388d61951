/*
 * Binds a search history row from its layout: the query text, a click listener on the whole row
 * and a second one on the delete button. unbind removes both listeners, so a recycled view keeps
 * no handlers from the entry it showed before.
 */
package listitems;

import android.view.View;
import android.widget.TextView;

import app.ui.listitems.ListItemModel;

import com.dranovel.nomadmusix.R;

/**
 * A search history row: the query (attribute 0, text) opens it, the delete button removes it from
 * the history.
 */
public class HistoryItemModel extends ListItemModel<View> {
    public final StringAttribute text = new StringAttribute();
    public View.OnClickListener clickListener;
    public View.OnClickListener deleteClickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_search_history;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.historyText)).setText(text.value);
        view.setOnClickListener(clickListener);
        view.findViewById(R.id.historyDeleteButton).setOnClickListener(deleteClickListener);
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
        view.findViewById(R.id.historyDeleteButton).setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HistoryItemModel) || !super.equals(o)) return false;
        HistoryItemModel other = (HistoryItemModel) o;
        // Listeners are compared only by whether they are set, so models rebuilt with fresh
        // listener objects for the same query still count as equal and the row is not bound again;
        // hashCode follows the same rule.
        return java.util.Objects.equals(text.value, other.text.value)
                && (clickListener == null) == (other.clickListener == null)
                && (deleteClickListener == null) == (other.deleteClickListener == null);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), text.value, clickListener != null, deleteClickListener != null);
    }

    /** A text attribute, as Epoxy's generated models hold one; b sets it. */
    public static final class StringAttribute {
        /**
         * bind passes this to the TextView as is; a null value shows an empty line.
         */
        public CharSequence value;

        public void b(CharSequence value) {
            this.value = value;
        }
    }
}
