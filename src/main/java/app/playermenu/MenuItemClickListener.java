/*
 * Handles clicks for two different menus, picking the branch by the integer given at construction.
 * Action 0 logs a player-menu analytics click and reads the current menu state. If the track is a
 * local TrackItem, it closes the menu and opens DormeTixActivity on that track's file path. Every
 * other action treats the target as a SearchFragment and hides the menu of the AlbumMenuHost found
 * for it.
 */
package app.playermenu;

import app.mediadatabase.TrackItem;

import analytics.Screens;

import app.collections2.Intrinsics;

import app.util.FragmentActivityLookup;

import viewmodel.PlayerViewModelRef;

import app.host.AlbumMenuHost;

import app.mediadatabase.Track;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.search.SearchFragment;

public final class MenuItemClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the onClick branch. A value of 0 needs target to be a PlayerMenuDialogFragment, and
     * any other value needs a SearchFragment; a mismatch fails with ClassCastException at click
     * time.
     */
    public final int action;
    public final Fragment target;

    public MenuItemClickListener(Fragment f, int i) {
        this.action = i;
        this.target = f;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.companion;
                Screens.PlayerMenuScreen.instance.click("dormeTix").send();
                PlayerMenuDialogFragment playerMenuDialogFragment = (PlayerMenuDialogFragment) target;
                PlayerViewModelRef playerViewModelRef = playerMenuDialogFragment.playerViewModelRef();
                Intrinsics.checkNotNullParameter(playerViewModelRef, "repository1");
                // The state is read from the store when the user taps, so the track used is the
                // current one, not the one present when the listener was built.
                PlayerMenuState playerMenuState = (PlayerMenuState) playerViewModelRef.config.stateStore.state;
                PlayerMenuDialogFragment.Companion companion2 = PlayerMenuDialogFragment.companion;
                Intrinsics.checkNotNullParameter(playerMenuState, "state");
                Track track = playerMenuState.track;
                // For a track that is not a TrackItem, the click is logged but nothing else
                // happens.
                TrackItem trackItem = track instanceof TrackItem ? (TrackItem) track : null;
                if (trackItem != null) {
                    playerMenuDialogFragment.closeMenu();
                    int i = DormeTixActivity.requestCode;
                    Context context = playerMenuDialogFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    playerMenuDialogFragment.startActivity(DormeTixActivity.Companion.createIntent(context, trackItem.filePath));
                }
                return;
            default:
                SearchFragment.Companion companion3 = SearchFragment.companion;
                AlbumMenuHost find = FragmentActivityLookup.find(((SearchFragment) target));
                // find returns null when no host is found for the fragment, and the click is then
                // ignored.
                if (find != null) {
                    find.hideMenu();
                }
                return;
        }
    }
}
