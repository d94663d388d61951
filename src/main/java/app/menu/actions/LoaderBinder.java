/*
 * Epoxy bind callback for the track menu's loading row, which casts the bound view to
 * ListLoaderView and calls show() on it.
 */
package app.menu.actions;

import app.ui.listitems.ListLoaderView;
import app.ui.listitems.ListLoaderViewModel;

import com.airbnb.epoxy.I_2;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

public final class LoaderBinder implements I_2 {
    @Override
    public final void a(ListLoaderViewModel model, Object view) {
        ListLoaderView view2 = (ListLoaderView) view;
        TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
        view2.show();
    }
}
