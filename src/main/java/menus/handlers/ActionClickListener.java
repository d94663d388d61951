package menus.handlers;

import analytics.Screens;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.dialogs.DeleteLocalTracksFeature;
import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import app.menu.actions.TrackMenuState;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import java.util.Collections;

/**
 * The track menu's delete row (kind 1, the only one its callers make; target a
 * TrackMenuDialogFragment): closes the menu and deletes the local track's file through
 * MainActivity's track deleter, which asks first. Only a TrackItem has a file to delete.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) target;
        Screens.TrackMenuScreen.instance.click("deleteFromDevice").send();
        TrackMenuState state = (TrackMenuState) fragment.getViewModel().config.stateStore.state;
        Track track = state.track;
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
