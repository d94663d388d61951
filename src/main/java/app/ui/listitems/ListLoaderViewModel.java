/*
 * Connects ListLoaderView to an Epoxy list: it builds the view in code at full width and wrapped
 * height, calls an optional bind callback, and hides the loader in r. It carries no data of its
 * own, so two instances differ only in base model state and in whether a bind callback is present.
 */
package app.ui.listitems;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public final class ListLoaderViewModel extends GeneratedListModel<ListLoaderView> {

    public OnModelBoundListener<ListLoaderViewModel, ListLoaderView> bindCallback;

    @Override
    public final void a(int i, Object obj) {
        ListLoaderView listLoaderView = (ListLoaderView) obj;
        // The callback runs with the position before the change check that follows it.
        OnModelBoundListener<ListLoaderViewModel, ListLoaderView> listener = this.bindCallback;
        if (listener != null) {
            listener.onModelBound(this, listLoaderView, i);
        }
        s(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        ListLoaderView listLoaderView = (ListLoaderView) obj;
        s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
    }


    @Override
    public final void e(Object obj) {
        ListLoaderView listLoaderView = (ListLoaderView) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListLoaderViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ListLoaderViewModel listLoaderViewModel = (ListLoaderViewModel) obj;
        // The callback counts only by presence, so replacing one callback with another does not
        // make the models unequal.
        return (this.bindCallback == null) == (listLoaderViewModel.bindCallback == null);
    }

    @Override
    public final void f(Object obj, EpoxyModel previousModel) {
        ListLoaderView listLoaderView = (ListLoaderView) obj;
        if (!(previousModel instanceof ListLoaderViewModel)) {
        }
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        ListLoaderView listLoaderView = new ListLoaderView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the loader spans the list's width and is as
        // tall as its content.
        listLoaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return listLoaderView;
    }

    @Override
    public final int hashCode() {
        return ((super.hashCode() * 31) + (this.bindCallback != null ? 1 : 0)) * 29791;
    }

    /**
     * The view is made in h, so there is no layout resource to return.
     */
    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final EpoxyModel l(long j) {
        super.l(j);
        return this;
    }


    // Hides the loader and cancels a pending show.
    @Override
    public final void r(Object obj) {
        ListLoaderView listLoaderView = (ListLoaderView) obj;
        listLoaderView.getClass();
        kc.a_2.a.a("hide");
        // Removing the callback first means a show still waiting on its 800 ms delay never fires;
        // INVISIBLE keeps the bar's space in the layout.
        listLoaderView.removeCallbacks(listLoaderView.showRunnable);
        listLoaderView.binding.progressBar.setVisibility(4);
        listLoaderView.showScheduled = false;
        listLoaderView.showing = false;
    }

    @Override
    public final String toString() {
        return "ListLoaderViewModel_{}" + super.toString();
    }
}
