package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Track;
import app.playermenu.PlayerMenuState;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment;
import app.navigation.NavigationHost;
import app.navigation.NavigationHosts;
import java.util.Collections;

/**
 * The player menu's add-to-playlist row (target a PlayerMenuDialogFragment): closes the menu and opens the add-to-playlist dialog for the current track.
 */
public final class AddToPlaylistClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddToPlaylistClickListener(int kind, Object target) {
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
        Screens.PlayerMenuScreen.instance.click("addToPlaylist").send();
        Track track = currentTrack(fragment);
        if (track == null) {
            return;
        }
        NavigationHost host = NavigationHosts.find(fragment);
        fragment.dismiss();
        if (host != null) {
            host.showDialog(fragment.getParentFragmentManager(),
                    AddToPlaylistDialogFragment.newInstance(Collections.singletonList(track.getId())));
        }
    }
}
