/*
 * Dispatches a view click on a fragment by the kind number fixed at construction: 0 sets the
 * widget controls type to Default, 1 tries to leave the add-tracks screen, 2 opens the folders
 * tab, and any other value saves the minimum duration and closes its dialog. The fragment is cast
 * in each branch, so kind and fragment type must match or the click throws ClassCastException.
 */
package app.ui.widgets;

import app.navigation.AlbumMenuHost;
import app.navigation.FragmentActivityLookup;
import app.search.SearchTab;
import app.settings.MinDurationSecState;
import app.settings.MinDurationSecViewModel;
import app.widget.ControlsType;

import V2.e0_2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.ui.playlist.AddTracksToPlaylistFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;
import com.dranovel.nomadmusix.ui.settings.MinDurationSecDialogFragment;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

import app.collections2.Intrinsics;

import kotlin.reflect.KProperty;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * Takes the fragment first and the kind second, the reverse of the order used by the other
     * click listeners in this package.
     */
    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment object = this.fragment;
        switch (this.kind) {
            case 0:
                WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
                e0_2 viewModel = ((WidgetConfigureFragment) object).getViewModel();
                ControlsType controlsType = ControlsType.Default;
                viewModel.getClass();
                // Wraps Default with reducer kind 0, the same pairing the shuffle listener uses
                // for ShuffleRepeat.
                viewModel.Z(new WidgetStateReducer(0, controlsType));
                break;
            case 1:
                AddTracksToPlaylistFragment addTracksToPlaylistFragment = (AddTracksToPlaylistFragment) object;
                // While isClosing is true, onBackPressed is not even called; otherwise the host
                // goes back only when onBackPressed returns false, and a null host is skipped.
                if (!addTracksToPlaylistFragment.isClosing && !addTracksToPlaylistFragment.onBackPressed()) {
                    AlbumMenuHost hostListener = FragmentActivityLookup.lookup(addTracksToPlaylistFragment);
                    if (hostListener != null) {
                        hostListener.goBack();
                    }
                } else {
                    return;
                }
                break;
            case 2:
                KProperty<Object>[] delegatedProperties = SearchAllResultFragment.$$delegatedProperties;
                SearchTab tab = SearchTab.Folders;
                ((SearchAllResultFragment) object).openTab(tab, false);
                break;
            default:
                MinDurationSecDialogFragment.Companion companion3 = MinDurationSecDialogFragment.Companion;
                MinDurationSecDialogFragment minDurationSecDialogFragment = (MinDurationSecDialogFragment) object;
                MinDurationSecViewModel minDurationViewModel = (MinDurationSecViewModel) minDurationSecDialogFragment.viewModelDelegate.getValue();
                minDurationViewModel.getClass();
                // Saves the seconds currently held in view-model state, then closes the dialog
                // with dismiss(). The state must be non-null, or Intrinsics.e throws.
                MinDurationSecState state = (MinDurationSecState) minDurationViewModel.config.stateStore.state;
                MinDurationSecViewModel.Companion viewModelCompanion = MinDurationSecViewModel.Companion;
                Intrinsics.e(state, "it");
                // Example: state seconds 30 is written as 30 through setMinDurationSec; no range
                // check is applied here.
                int seconds = state.seconds;
                minDurationViewModel.settings.setMinDurationSec(seconds);
                minDurationSecDialogFragment.dismiss();
                break;
        }
    }
}
