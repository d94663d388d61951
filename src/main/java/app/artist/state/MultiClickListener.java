/*
 * Dispatches one click, chosen by kind, across six unrelated targets. Kind 0 logs and launches a
 * shuffled play of the artist's tracks. Kind 1 logs and passes the inverse of the player's c()
 * result to h. Kinds 2 and 3 forward the click to an optional listener held by a view. Kind 4
 * dismisses the player menu and opens the equalizer through the host, and every other kind
 * switches a SearchFragment to its Artists tab.
 */
package app.artist.state;

import android.view.View;

import analytics.Screens;

import app.lookup.FragmentActivityLookup;

import app.mediadatabase.TrackItem;

import app.navigation.AlbumMenuHost;

import app.playback.TrackListRepository;

import app.search.SearchTab;

import app.transitions.AxisTransition;

import app.ui.listitems.TrackInfoView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.artist.ArtistViewModel;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import com.dranovel.nomadmusix.ui.player.PlayerNativeAdView;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.search.SearchFragment;

import s4.J0_2;

/**
 * kind sets both the action and the type target must have: 0 ArtistFragment, 1
 * DormeTixActivity, 2 TrackInfoView, 3 PlayerNativeAdView, 4 PlayerMenuDialogFragment, and any
 * other SearchFragment.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes kind first and target second; target's type must match kind as listed above.
     */
    public MultiClickListener(int arg0, Object arg1) { this.kind = arg0; this.target = arg1; }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                Screens.ArtistScreen.instance.click("playShuffle").send();
                ArtistViewModel viewModel = ((ArtistFragment)this.target).getViewModel();
                TrackListRepository playMode = TrackListRepository.PlayShuffle;
                ArtistViewModel.Companion viewModelCompanion = ArtistViewModel.Companion;
                viewModel.getClass();
                // Same task as ActionListener kind 0, with PlayShuffle as the mode.
                viewModel.launchTask(new PlayArtistTracksTask(viewModel, playMode, null));
                return;
            }
            case 1: {
                int initFlag = DormeTixActivity.initFlag;
                Screens.DormeTixScreen.instance.click("playPause").send();
                J0_2 player = ((DormeTixActivity)this.target).player;
                ob.k_2.b(player);
                // Read before h is called, so the onPlayResumed check below sees the value from
                // before this click.
                boolean isPlaying = player.c();
                J0_2 player2 = ((DormeTixActivity)this.target).player;
                ob.k_2.b(player2);
                player2.h(!isPlaying);
                // onPlayResumed runs only when c() returned false, that is, when h received true.
                if (!isPlaying) {
                    ((DormeTixActivity)this.target).onPlayResumed(null);
                }
                return;
            }
            case 2: {
                TrackItem item = ((TrackInfoView)this.target).track;
                // Nothing happens unless both the view's track and its listener are set.
                if (item != null) {
                    TrackInfoView.Listener listener = ((TrackInfoView)this.target).listener;
                    if (listener != null) listener.onTrackClick(item);
                }
                return;
            }
            case 3: {
                nb.a_2<Za.s_2> listener = ((PlayerNativeAdView)this.target).clickCallback;
                // A null clickCallback makes the click a no-op.
                if (listener != null) listener.d();
                return;
            }
            case 4: {
                PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.Companion;
                BottomSheetDialogFragment dialog = (PlayerMenuDialogFragment)this.target;
                // Dismissal comes before the host lookup, which still uses the dismissed dialog to
                // find its host.
                dialog.dismiss();
                EqualizerFragment.Companion.getClass();
                // A new EqualizerFragment is built on each click.
                EqualizerFragment fragment = new EqualizerFragment();
                // The equalizer opens through the host with paired axis transitions. If no host is
                // found, only dialog.dismiss() runs.
                AlbumMenuHost.Options fragmentArgs = new AlbumMenuHost.Options();
                // Enter and exit use the same axis, 0, and differ only in the boolean.
                fragmentArgs.enterTransition = new AxisTransition(0, true);
                fragmentArgs.exitTransition = new AxisTransition(0, false);
                AlbumMenuHost menuHost = FragmentActivityLookup.findHost(dialog);
                if (menuHost != null) menuHost.navigate(fragment, fragmentArgs);
                return;
            }
            // Covers every kind other than 0 to 4.
            default: {
                SearchFragment.Companion companion = SearchFragment.Companion;
                ((SearchFragment)this.target).selectTab(SearchTab.Artists);
                return;
            }
        }
    }
}
