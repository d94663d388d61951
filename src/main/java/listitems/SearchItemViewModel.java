/*
 * Holds the shared state of a search result row model and drives its view. e pushes the subclass's
 * item and listener onto the view, then selection, query and edit mode. a runs after the bind and
 * makes the view draw, and r clears the view's item. After the base work, c checks that attribute
 * 2, the query, was assigned. Equality covers the item, the query, both flags and whether a
 * listener is set.
 */
package listitems;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.Objects;

import app.ui.listitems.GeneratedListModel;

/**
 * A search result row's model (its view built in code), as SearchArtistItemViewModel is the
 * artist row's: the item, the query (attribute 2, required), edit mode, selection and listener,
 * pushed onto the view and drawn after the bind.
 */
public abstract class SearchItemViewModel<V extends SearchItemView> extends GeneratedListModel<V> {
    /**
     * Marks assigned attributes by index; c reads only bit 2, the query.
     */
    public final BitSet assignedAttributes = new BitSet(5);
    public String searchQuery;
    public boolean isEditMode = false;
    public boolean isSelected = false;

    /** The row's view. */
    protected abstract V createView(ViewGroup parent);

    /** The item bound (compared between models). */
    protected abstract Object item();

    /** The listener bound (compared by presence). */
    protected abstract Object listener();

    /** Pushes the item and the listener onto the view. */
    protected abstract void bindItem(V view);

    @Override
    public final void a(int position, Object view) {
        s(position, "The model was changed during the bind call.");
        ((SearchItemView) view).updateViews();
    }

    @Override
    public final void b(int position, Object view) {
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        // Throws when the query bit is unset, so a model added without a query fails when it is
        // checked, not when it is drawn.
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setSearchQuery");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void e(Object view) {
        V itemView = (V) view;
        bindItem(itemView);
        itemView.setIsSelected(isSelected);
        // setSearchQuery only stores the query; it takes effect when a calls updateViews after the
        // bind.
        itemView.setSearchQuery(searchQuery);
        itemView.setIsEditMode(isEditMode);
    }

    @Override
    public final void f(Object view, EpoxyModel previousModel) {
        // The previous model is ignored: every field is pushed again, not just the ones that
        // changed.
        e(view);
    }

    @Override
    public final View h(ViewGroup parent) {
        V view = createView(parent);
        // Rows fill the parent's width and wrap their height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final int i() {
        // Views are always built by h, so asking for a layout id throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final void r(Object view) {
        ((SearchItemView) view).clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Classes must match exactly, so a folder model and a genre model never compare equal.
        if (o == null || o.getClass() != getClass() || !super.equals(o)) return false;
        SearchItemViewModel<?> other = (SearchItemViewModel<?>) o;
        return (listener() == null) == (other.listener() == null)
                && Objects.equals(item(), other.item())
                && Objects.equals(searchQuery, other.searchQuery)
                && isEditMode == other.isEditMode
                && isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), listener() != null, item(), searchQuery, isEditMode, isSelected);
    }
}
