package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Track;
import app.playermenu.PlayerMenuState;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.dialogs.DeleteLocalTracksFeature;
import app.mediadatabase.TrackItem;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import java.util.Collections;

/**
 * The player menu's delete row (target a PlayerMenuDialogFragment): closes the menu and deletes the current local track's file through MainActivity's track deleter, which asks first. Only a TrackItem has a file to delete.
 */
public final class DeleteFileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DeleteFileClickListener(int kind, Object target) {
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
        Screens.PlayerMenuScreen.instance.click("deleteFromDevice").send();
        Track track = currentTrack(fragment);
        if (!(track instanceof TrackItem)) {
            return;
        }
        fragment.dismiss();
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            DeleteLocalTracksFeature.deleteTracks(((MainActivity) activity).trackDeleter,
                    Collections.singletonList((TrackItem) track));
        }
    }
}
