/*
 * Maps a change in the background chip group to a BackgroundType and hands it, wrapped in an
 * ArtistMenuTracksHandler, to the configure fragment's view model through Z. The view model is
 * fetched from the fragment on every change, so the listener keeps no state of its own.
 */
package app.ui.widgets;

import app.ui.actions.ArtistMenuTracksHandler;
import app.widget.BackgroundType;

import V2.e0_2;

import com.dranovel.nomadmusix.R;
import com.google.android.material.chip.ChipGroup;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

import java.util.ArrayList;

import app.collections2.Intrinsics;

public final class ChipSelectionListener implements ChipGroupCheckedListener {
    public final WidgetConfigureFragment fragment;

    public ChipSelectionListener(WidgetConfigureFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.chip.ChipGroup.d_2
    public final void a(ChipGroup group, ArrayList list) {
        WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
        Intrinsics.e(group, "<unused var>");
        // An empty list sends nothing, so the previous background stays in place.
        if (!list.isEmpty()) {
            e0_2 viewModel = this.fragment.getViewModel();
            Object first = ab.u_2.s(list);
            Intrinsics.d(first, "first(...)");
            int checkedId = ((Number) first).intValue();
            viewModel.getClass();
            // Any checked id other than the black or album chip maps to White.
            viewModel.Z(new ArtistMenuTracksHandler(1, (checkedId == R.id.chip_background_black ? BackgroundType.Black : checkedId == R.id.chip_background_album ? BackgroundType.Album : BackgroundType.White)));
        }
    }
}
