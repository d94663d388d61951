package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Track;
import app.playermenu.PlayerMenuState;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import app.playback.PlaybackController;
import app.queue.PlayingQueue;

/**
 * The player menu's clear-queue row (target a PlayerMenuDialogFragment): closes the menu and empties the playing queue.
 */
public final class ClearQueueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearQueueClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The player menu's track as its state holds it now (null before it loads). */
    private static Track currentTrack(PlayerMenuDialogFragment fragment) {
        PlayerMenuState state = fragment.playerViewModelRef().config.stateStore.state;
        return state.track;
    }

    @Override
    public void onClick(View view) {
        PlayerMenuDialogFragment fragment = (PlayerMenuDialogFragment) target;
        Screens.PlayerMenuScreen.instance.click("clearQueue").send();
        PlaybackController playbackController = (PlaybackController) yb.F_2.c(fragment.requireActivity())
                .a(null, null, ob.z_2.a(PlaybackController.class));
        fragment.dismiss();
        playbackController.setQueue(new PlayingQueue());
    }
}
