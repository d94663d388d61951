/*
 * Mirrors player events into the activity's state store and keeps a position poller running only
 * while audio plays. A playing change writes the flag to the store. It then either launches a
 * WatchPositionPoller in the activity's lifecycle scope or cancels and clears the stored job.
 * Playback state 3 writes the player's duration to the store. State 4 cancels the poller, pauses,
 * seeks to zero and writes position zero. Both handlers share the activity's playerJob field, and
 * the player must be assigned before events arrive.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import android.annotation.SuppressLint;

import builders.Builders;
import app.collections2.Intrinsics;
import kotlinx.coroutines.Job;
import lifecycle.LifecycleScopes;
import playback.AudioPlayer;
import playback.PlayerApi;
import playback.SeekablePlayer;
import statestore.StateRepository;

public final class PlayerStateListener implements PlayerApi.StateListener {
    public final DormeTixResultActivity activity;

    public PlayerStateListener(DormeTixResultActivity dormeTixResultActivity) {
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        int i = DormeTixResultActivity.ID;
        StateRepository viewModel = this.activity.viewModel();
        // The flag is written first, so the store holds the new value even when a poller is
        // already running and nothing else changes.
        viewModel.setState(new SetPlayerPlaying(z));
        if (z) {
            // Start polling the position unless a poller is already active.
            Job job = this.activity.playerJob;
            if (job == null || !job.isActive()) {
                DormeTixResultActivity dormeTixResultActivity = this.activity;
                // The job is kept in playerJob so a later pause or state 4 can cancel it.
                dormeTixResultActivity.playerJob = Builders.launch(LifecycleScopes.lifecycleScope(dormeTixResultActivity), null, null, new WatchPositionPoller(this.activity, null), 3);
                return;
            }
            return;
        }
        Job job2 = this.activity.playerJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // Cleared after cancelling, so playerJob holds a job only while polling.
        this.activity.playerJob = null;
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public final void onPlaybackStateChanged(int i) {
        // Only states 3 and 4 are handled. Every other state is ignored.
        if (i == 3) {
            int i2 = DormeTixResultActivity.ID;
            StateRepository viewModel = this.activity.viewModel();
            AudioPlayer exoPlayer = this.activity.exoPlayer;
            if (exoPlayer != null) {
                // Duration is read from the player at the moment state 3 is reported and stored as
                // it is.
                long duration = exoPlayer.getDuration();
                viewModel.setState(new SetPlayerDuration(duration));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        } else if (i == 4) {
            // Stop polling, pause and rewind to the start.
            Job job = this.activity.playerJob;
            if (job != null) {
                job.cancel(null);
            }
            this.activity.playerJob = null;
            AudioPlayer exoPlayer2 = this.activity.exoPlayer;
            if (exoPlayer2 != null) {
                // Playback is turned off before rewinding. Position 0 is written to the store
                // directly, because the poller was just cancelled and will not report it.
                exoPlayer2.setPlayWhenReady(false);
                SeekablePlayer seekablePlayer = this.activity.exoPlayer;
                if (seekablePlayer != null) {
                    seekablePlayer.seekTo(0L);
                    StateRepository viewModel2 = this.activity.viewModel();
                    viewModel2.setState(new SetPlayerPosition(0L));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }
}
