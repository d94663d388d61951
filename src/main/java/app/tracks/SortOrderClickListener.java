/*
 * Click handler for the sort header. It logs a "sort" click and takes the tracks view model's
 * current state. It then opens a sort order dialog that offers TrackSorter.sortOrders and is given
 * the state's current order, shown through the dialog host found for the fragment.
 */
package app.tracks;

import app.dialogs.AlbumMenuHost;
import app.mediadatabase.SortCriterion;
import app.mediadatabase.TrackSorter;
import analytics.Screens;
import app.ui.ActivityLookup;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment;
import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SortOrderClickListener implements View.OnClickListener {
    public final TracksFragment fragment;

    public SortOrderClickListener(TracksFragment tracksFragment) {
        this.fragment = tracksFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        Screens.TracksScreen.instance.click("sort").send();
        TracksFragment tracksFragment = this.fragment;
        TracksViewModel viewModel = tracksFragment.getViewModel();
        Intrinsics.checkNotNullParameter(viewModel, "repository1");
        // Reads the state once at click time, so the dialog starts from the order that was in
        // effect when the header was tapped.
        TracksState tracksState = viewModel.currentState();
        KProperty<Object>[] stateProperties = TracksFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(tracksState, "state");
        SortOrderDialogFragment.Companion companion = SortOrderDialogFragment.Companion;
        Set<SortCriterion> sortOrders = TrackSorter.sortOrders;
        SortOrderDialogFragment sortOrderDialogFragment = SortOrderDialogFragment.Companion.newInstance(companion, tracksState.sortOrder, sortOrders, null, null, 12);
        AlbumMenuHost albumMenuHost = ActivityLookup.findDialogHost(tracksFragment);
        // Without a dialog host, the dialog is built but never shown, and the click does nothing
        // more.
        if (albumMenuHost != null) {
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            FragmentManager childFragmentManager = tracksFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            albumMenuHost.showDialog(childFragmentManager, sortOrderDialogFragment);
            Unit unit = Unit.INSTANCE;
        }
    }
}
