/*
 * Epoxy bind callback for the loading row: when a ListLoaderViewModel binds, it casts the bound
 * view to ListLoaderView and calls show() on it.
 */
package app.playermenu;

import app.ui.listitems.ListLoaderView;
import app.ui.listitems.ListLoaderViewModel;

import com.airbnb.epoxy.I_2;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;

public final class LoaderBindingCallback implements I_2 {
    @Override
    public final void a(ListLoaderViewModel listLoaderViewModel, Object obj) {
        ListLoaderView listLoaderView = (ListLoaderView) obj;
        PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.companion;
        listLoaderView.show();
    }
}
