/*
 * Handles one of three clicks selected by kind, each on a different fragment type. Kind 0 logs a
 * play-all click and launches a PlayArtistTracksTask in PlayAll mode on the ArtistFragment's view
 * model. Kind 1 dismisses the player menu dialog and re-applies the music volume. Any other kind
 * switches a SearchFragment to its Albums tab.
 */
package app.artist.state;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.Screens;

import app.playback.TrackListRepository;


import app.search.SearchTab;

import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.artist.ArtistViewModel;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.search.SearchFragment;

public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * Takes the fragment first and kind second, the reverse of the other listeners here.
     */
    public ActionListener(Fragment fragment, int arg) { this.kind = arg; this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                Screens.ArtistScreen.instance.click("playAll").send();
                ArtistViewModel viewModel = ((ArtistFragment)this.fragment).getViewModel();
                TrackListRepository playMode = TrackListRepository.PlayAll;
                viewModel.getClass();
                // MultiClickListener kind 0 launches the same task with PlayShuffle instead.
                viewModel.launchTask(new PlayArtistTracksTask(viewModel, playMode, null));
                return;
            }
            case 1: {
                PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.Companion;
                ((PlayerMenuDialogFragment)this.fragment).dismiss();
                // This runs after dismiss(). requireContext throws if the fragment is detached by then.
                Context ctx = ((PlayerMenuDialogFragment)this.fragment).requireContext();
                ob.k_2.d(ctx, "requireContext(...)");
                Object res = ctx.getSystemService(AudioManager.class);
                ob.k_2.b(res);
                AudioManager manager = (AudioManager)res;
                // Re-applies the current music volume so that the system volume panel shows up
                manager.setStreamVolume(3, manager.getStreamVolume(3), 1);
                return;
            }
            // Covers every kind other than 0 and 1.
            default: {
                SearchFragment.Companion companion = SearchFragment.Companion;
                ((SearchFragment)this.fragment).selectTab(SearchTab.Albums);
                return;
            }
        }
    }
}
