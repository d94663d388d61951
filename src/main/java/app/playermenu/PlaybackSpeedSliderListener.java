/*
 * Forwards slider movements to the dialog fragment's view model as a new playback speed. Changes
 * not made by the user are ignored, so values set from code don't loop back into setSpeed.
 */
package app.playermenu;

import com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment;

import app.ui.seek.OnSeekProgressListener;
import app.ui.seek.StateCallback;

public final class PlaybackSpeedSliderListener implements OnSeekProgressListener {

    public PlaybackSpeedSliderListener(PlaybackSpeedDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final PlaybackSpeedDialogFragment fragment;

    @Override
    public void onProgressChanged(StateCallback slider,
                                  float progress,
                                  boolean fromUser) {
        PlaybackSpeedDialogFragment.Companion companion = PlaybackSpeedDialogFragment.Companion;
        if (fromUser) {
            this.fragment.getViewModel().setSpeed(progress);
        }
    }
}
