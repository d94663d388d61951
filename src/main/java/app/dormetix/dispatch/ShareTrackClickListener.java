package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Track;
import app.playermenu.PlayerMenuState;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import app.dialogs.ShareIntents;

/**
 * The player menu's share row (target a PlayerMenuDialogFragment): shares the current track's file and closes the menu; with no track it only closes.
 */
public final class ShareTrackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareTrackClickListener(int kind, Object target) {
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
        Screens.PlayerMenuScreen.instance.click("share").send();
        Track track = currentTrack(fragment);
        if (track != null) {
            ShareIntents.shareTrack(fragment.requireActivity(), track);
        }
        fragment.dismiss();
    }
}
