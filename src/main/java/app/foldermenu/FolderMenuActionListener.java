/*
 * Click handler shared by three screens and chosen by kind. Kind 0 deletes the folder menu
 * dialog's folder tracks from the device. Kind 1 plays a genre selection shuffled. Any other kind
 * plays a playlist. The fragment passed in must be the type its kind expects, or the cast throws
 * ClassCastException. Kind 1 and the default kind do not act directly; they hand a
 * SelectionUpdater or a PlaylistPlayAction to their view model's launch.
 */
package app.foldermenu;

import analytics.Screens;
import app.dialogs.DeleteLocalTracksFeature;
import app.genre.ui.SelectionUpdater;
import app.mediadatabase.Folder;
import app.mediadatabase.TrackItem;
import app.playback.TrackListRepository;
import app.playlist.PlaylistPlayAction;

import V2.e0_2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.genre.GenreFragment;
import com.dranovel.nomadmusix.ui.genre.GenreViewModel;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel;

import java.util.List;

public final class FolderMenuActionListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FolderMenuActionListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = null;
        switch (this.kind) {
            case 0:
                {
                    Screens.FolderMenuScreen.INSTANCE.click("deleteFromDevice").log();
                    FolderMenuDialogFragment dialog = (FolderMenuDialogFragment) fragment;
                    e0_2 viewModel = dialog.getViewModel();
                    // The folder comes from the view model's current state snapshot. With no
                    // folder in that state, the click is ignored and the dialog stays open.
                    FolderMenuDialogState state = (FolderMenuDialogState) viewModel.getConfig().getStateStore().getState();
                    Folder folder = state.getFolder();
                    if (folder == null) {
                        return;
                    }
                    // The dialog is dismissed before the host is checked. It therefore closes even
                    // when the host is not a MainActivity, and in that case no tracks are deleted.
                    dialog.dismiss();
                    FragmentActivity fragmentActivity = dialog.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        // Deletion needs MainActivity's trackDeleter, so it runs only when the
                        // dialog is hosted by a MainActivity. It is given the folder's whole track
                        // list.
                        List<TrackItem> tracks = folder.tracks;
                        DeleteLocalTracksFeature.deleteTracks(activity.trackDeleter, tracks);
                    }
                    return;
                }
            case 1:
                {
                    GenreViewModel viewModel = ((GenreFragment) fragment).getViewModel();
                    // This branch, unlike the other two, logs no analytics click before it plays.
                    TrackListRepository action = TrackListRepository.PlayShuffle;
                    viewModel.launch(new SelectionUpdater(viewModel, action, null));
                    return;
                }
            default:
                {
                    Screens.PlaylistScreen.INSTANCE.click("playAll").log();
                    PlaylistViewModel viewModel = ((PlaylistFragment) fragment).getViewModel();
                    TrackListRepository action = TrackListRepository.PlayAll;
                    viewModel.launch(new PlaylistPlayAction(viewModel, action, null));
                    return;
                }
        }
    }
}
