/*
 * Click handler for the add-music tip: it saves the tip as hidden through the view model's
 * preferences, then passes an AddMusicTipHiddenReducer to the view model's Z.
 */
package app.tracks;

import android.view.View;


import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.reflect.KProperty;

public final class DismissAddMusicTipClickListener implements View.OnClickListener {
    public final TracksFragment fragment;

    public DismissAddMusicTipClickListener(TracksFragment tracksFragment) {
        this.fragment = tracksFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        TracksViewModel viewModel = this.fragment.getViewModel();
        viewModel.preferences.hideAddMusicTip();
        viewModel.Z(new AddMusicTipHiddenReducer());
    }
}
