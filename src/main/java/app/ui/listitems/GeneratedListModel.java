package app.ui.listitems;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Base of the list rows whose models are kept as Epoxy's processor generated them, with Epoxy's
 * members under the short names the generated code overrides and calls: a/b the post/pre-bind
 * hooks, c addTo, d addWithDebugValidation, e/f bind, h buildView, i getDefaultLayout, j the span
 * size, k getViewType, l id(long), r unbind, s validateStateHasNotChangedSinceAdded; m and o as in
 * ListItemModel.
 */
public abstract class GeneratedListModel<V extends View> extends EpoxyModel<V> implements GeneratedModel<V> {

    /** handlePostBind(view, position). */
    public abstract void a(int position, Object view);

    /** handlePreBind(holder, view, position). */
    public abstract void b(int position, Object view);

    @Override
    public final void handlePostBind(V object, int position) {
        a(position, object);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, V object, int position) {
        b(position, object);
    }

    /** addTo(controller). */
    public void c(EpoxyController controller) {
        super.addTo(controller);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        c(controller);
    }

    /** addWithDebugValidation(controller). */
    protected final void d(EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    /** bind(view). */
    public void e(Object view) {
    }

    @Override
    public final void bind(V view) {
        e(view);
    }

    /** bind(view, previouslyBoundModel). */
    public void f(Object view, EpoxyModel previousModel) {
        e(view);
    }

    @Override
    public final void bind(V view, EpoxyModel<?> previouslyBoundModel) {
        f(view, previouslyBoundModel);
    }

    /** buildView(parent). */
    public abstract View h(ViewGroup parent);

    @Override
    public final View buildView(ViewGroup parent) {
        return h(parent);
    }

    /** getDefaultLayout(). */
    public abstract int i();

    @Override
    protected final int getDefaultLayout() {
        return i();
    }

    /** The span the row takes of totalSpanCount. */
    public int j(int totalSpanCount) {
        return 1;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return j(totalSpanCount);
    }

    /** getViewType(); 0 lets Epoxy give the model class its own type. */
    public int k() {
        return 0;
    }

    @Override
    protected final int getViewType() {
        return k();
    }

    /** id(id). */
    public EpoxyModel<V> l(long id) {
        return id(id);
    }

    /** unbind(view). */
    public void r(Object view) {
    }

    @Override
    public final void unbind(V view) {
        r(view);
    }

    /** validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition). */
    protected final void s(int modelPosition, String descriptionOfChange) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }

    /** id(id), under the short name some builders call. */
    public final GeneratedListModel<V> m(CharSequence id) {
        id(id);
        return this;
    }

    /** onMutation, under the name the builders call before each write. */
    public final void o() {
        onMutation();
    }

    /**
     * onMutation, under its own name for the builders outside this package (Epoxy's is protected
     * there, so javac picks this form for their onMutation() calls).
     */
    public final void onMutation(int... none) {
        onMutation();
    }
}
