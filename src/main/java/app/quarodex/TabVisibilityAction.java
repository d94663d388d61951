/*
 * Handles a row's visibility action in the tab settings dialog by passing a StateUpdate of kind 3,
 * carrying that row's tab, to the view model's Z.
 */
package app.quarodex;

import Za.s_2;

import app.reducers.StateUpdate;
import app.settings2.LibraryTab;
import viewmodel.PlayerViewModelRef;

import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment;

public final class TabVisibilityAction implements nb.a_2 {
    public final QuaroDexDialogFragment fragment;
    public final LibraryTab tab;

    public TabVisibilityAction(QuaroDexDialogFragment quaroDexDialogFragment, LibraryTab libraryTab) {
        this.fragment = quaroDexDialogFragment;
        this.tab = libraryTab;
    }

    @Override
    public final Object d() {
        QuaroDexDialogFragment.Companion companion = QuaroDexDialogFragment.Companion;
        QuaroDexDialogFragment quaroDexDialogFragment = this.fragment;
        PlayerViewModelRef viewModel = quaroDexDialogFragment.viewModel();
        viewModel.getClass();
        LibraryTab libraryTab = this.tab;
        // Uses the tab captured when the row was built, so each action stays tied to its own row's
        // tab.
        viewModel.Z(new StateUpdate(3, libraryTab));
        return s_2.a;
    }
}
