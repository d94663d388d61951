/*
 * Covers three click actions, chosen by kind: a set-as-ringtone click in the track menu,
 * confirmation in the lyrics editor, and opening the artist from the album screen. The track menu
 * and album branches both pass the fragment's view model and a callback object built around the
 * fragment to ViewModelSubscriptions.withState, leaving the work to that callback.
 */
package app.menu.actions;

import app.dormetix.dispatch.DispatchLambda;
import app.ui.album.AlbumUiState;
import analytics.Screens;
import viewmodel.PlayerViewModelRef;
import viewmodel.ViewModelSubscriptions;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import android.view.View;

/**
 * kind 0 expects a TrackMenuDialogFragment, 1 a SelvaBexActivity, and any other value an
 * AlbumFragment.
 */
public final class RingtoneArtistClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public RingtoneArtistClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                final TrackMenuDialogFragment.Companion trackMenuCompanion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.click("setAsRingtone").send();
                TrackMenuDialogFragment trackMenuDialogFragment = (TrackMenuDialogFragment)target;
                final PlayerViewModelRef repository1 = trackMenuDialogFragment.getViewModel();
                // ActivityActionLambda kind 0 wraps the menu fragment and is given to withState
                // together with the menu's view model.
                final ActivityActionLambda stateCallback = new ActivityActionLambda(0, trackMenuDialogFragment);
                final Object o = ViewModelSubscriptions.withState(repository1, stateCallback);
                break;
            case 1:
                final int marker = SelvaBexActivity.initMarker;
                SelvaBexActivity selvaBexActivity = (SelvaBexActivity)target;
                // The confirm work is done by SelvaBexActivity.onConfirmed, with no analytics
                // event sent here.
                selvaBexActivity.onConfirmed();
                break;
            default:
                final AlbumFragment.Companion albumCompanion = AlbumFragment.Companion;
                AlbumFragment albumFragment = (AlbumFragment)target;
                PlayerViewModelRef viewModel = albumFragment.getViewModel();
                ob.k_2.e(viewModel, "repository1");
                Object s0 = viewModel.config.stateStore.state;
                AlbumUiState s1 = (AlbumUiState)s0;
                ob.k_2.e(s0, "it");
                // When artistDisabled is set, the click is ignored without even the analytics
                // event. Otherwise the event is sent and MenuStateHandler kind 2 is run through
                // withState.
                if (!s1.artistDisabled) {
                    Screens.AlbumScreen.instance.click("artist").send();
                    PlayerViewModelRef albumViewModel = albumFragment.getViewModel();
                    MenuStateHandler s = new MenuStateHandler(2, albumFragment);
                    ViewModelSubscriptions.withState(albumViewModel, s);
                    break;
                }
                break;

        }
    }
}
