/*
 * Serves two unrelated clicks through one listener class selected by an integer kind. Kind 0
 * toggles playback: it reads the playing flag from the activity's state store and asks the player
 * for the opposite. Any other kind sends a player menu analytics click. Then, if the menu's
 * current track is a TrackItem, it launches a GoArtistCoroutine in the fragment's lifecycle scope.
 * Other track types launch nothing.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import analytics.Screens;
import builders.Builders;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import app.collections2.Intrinsics;
import lifecycle.LifecycleScopes;
import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import playback.AudioPlayer;
import playermenu.GoArtistCoroutine;
import app.playermenu.PlayerMenuState;
import viewmodel.PlayerViewModelRef;

import android.view.View;

/**
 * Shared click handler. Kind 0 expects an DormeTixResultActivity as target, and every other
 * kind expects a PlayerMenuDialogFragment. A mismatched target fails at the cast.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Either the activity or the menu fragment, depending on kind. It is cast only inside the
     * matching branch.
     */
    public final Object target;

    public ResultClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each kind handles a different click target.
        switch (this.kind) {
            case 0:
                int i = DormeTixResultActivity.ID;
                DormeTixResultActivity dormeTixResultActivity = (DormeTixResultActivity) this.target;
                PlayerViewModelRef viewModel = dormeTixResultActivity.getViewModel();
                DormeTixResultState dormeTixResultState = (DormeTixResultState) viewModel.config.stateStore.state;
                int i2 = DormeTixResultActivity.ID;
                // The toggle relies on the flag stored in state, which PlayerStateListener writes
                // on each playing change, rather than asking the player.
                boolean playerIsPlaying = dormeTixResultState.playerIsPlaying;
                AudioPlayer exoPlayer = dormeTixResultActivity.exoPlayer;
                if (exoPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                // Example: if the stored flag is true, play-when-ready becomes false and playback
                // pauses.
                exoPlayer.setPlayWhenReady(!playerIsPlaying);
                return;
            default:
                PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.Companion;
                // The event is sent before the track check, so it is logged even when no coroutine
                // is launched.
                Screens.PlayerMenuScreen.INSTANCE.click("goArtist").send();
                PlayerMenuDialogFragment playerMenuDialogFragment = (PlayerMenuDialogFragment) this.target;
                PlayerViewModelRef viewModel2 = playerMenuDialogFragment.playerViewModelRef();
                PlayerMenuState playerMenuState = (PlayerMenuState) viewModel2.config.stateStore.state;
                PlayerMenuDialogFragment.Companion companion2 = PlayerMenuDialogFragment.Companion;
                Track track = playerMenuState.track;
                TrackItem trackItem;
                // A null track also fails instanceof, so a missing track leaves trackItem null and
                // nothing is launched.
                if (track instanceof TrackItem) {
                    trackItem = (TrackItem) track;
                } else {
                    trackItem = null;
                }
                if (trackItem != null) {
                    Builders.launch(LifecycleScopes.lifecycleScope(playerMenuDialogFragment), null, null, new GoArtistCoroutine(playerMenuDialogFragment, trackItem, null), 3);
                }
                return;
        }
    }
}
