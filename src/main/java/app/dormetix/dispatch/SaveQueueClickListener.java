package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Track;
import app.playermenu.PlayerMenuState;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import app.dialogs.AddToPlaylistDialogs;
import app.playback.PlaybackController;
import app.queue.PlayingQueue;
import app.navigation.NavigationHost;
import app.navigation.NavigationHosts;

/**
 * The player menu's save-queue row (target a PlayerMenuDialogFragment): closes the menu and opens the add-to-playlist dialog with the playing queue's tracks; an empty queue does nothing.
 */
public final class SaveQueueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SaveQueueClickListener(int kind, Object target) {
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
        Screens.PlayerMenuScreen.instance.click("saveQueue").send();
        PlaybackController playbackController = (PlaybackController) yb.F_2.c(fragment.requireActivity())
                .a(null, null, ob.z_2.a(PlaybackController.class));
        PlayingQueue queue = playbackController.getQueue();
        if (queue.isEmpty()) {
            return;
        }
        NavigationHost host = NavigationHosts.find(fragment);
        fragment.dismiss();
        if (host != null) {
            host.showDialog(fragment.getParentFragmentManager(), AddToPlaylistDialogs.createAddToPlaylistDialog(queue));
        }
    }
}
