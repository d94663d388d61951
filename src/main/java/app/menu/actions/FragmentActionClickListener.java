/*
 * Routes clicks from three screens through one listener type. The kind chooses the branch, and the
 * fragment is cast to the type that branch needs. Kind 0 closes the track menu and asks the host
 * to show an add-to-playlist dialog for that track. Kind 1 asks the folder screen's host to go
 * back. Any other kind closes the player menu and opens the lyrics editor for the current local
 * track. The two branches that use a host, found through FragmentActivityLookup.findHost, do
 * nothing further when none is found.
 */
package app.menu.actions;

import app.mediadatabase.TrackItem;
import analytics.Screens;
import app.collections.ConfigStore;
import app.playermenu.PlayerMenuState;
import hostlookup.FragmentActivityLookup;
import app.lyrics.SelvaBexLauncher;
import navigation.AlbumMenuHost;
import viewmodel.PlayerViewModelRef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import android.view.View;

/**
 * The fragment and kind are fixed at construction. A fragment that does not match its kind fails
 * with ClassCastException on the first click.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public FragmentActionClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                final TrackMenuDialogFragment.Companion trackMenuCompanion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.click("addToPlaylist").send();
                final TrackMenuDialogFragment trackMenuDialogFragment = (TrackMenuDialogFragment)fragment;
                trackMenuDialogFragment.dismiss();
                // The add-to-playlist dialog gets a one-element list holding this menu's trackRef.
                // dismiss() has already been called before this.
                final AddToPlaylistDialogFragment addToPlaylistFragment = AddToPlaylistDialogFragment.Companion.newInstance(AddToPlaylistDialogFragment.Companion, ConfigStore.listOf(trackMenuDialogFragment.trackRef));
                final AlbumMenuHost host = FragmentActivityLookup.findHost(trackMenuDialogFragment);
                // If no host is found, nothing is shown, even though dismiss() has already run.
                if (host != null) {
                    // The parent fragment manager is used, so the playlist dialog is added to the
                    // manager that held the menu rather than to the menu's own children.
                    final FragmentManager parentFragmentManager = trackMenuDialogFragment.getParentFragmentManager();
                    ob.k_2.d(parentFragmentManager, "getParentFragmentManager(...)");
                    host.showDialog(parentFragmentManager, addToPlaylistFragment);
                    break;
                }
                break;
            case 1:
                final FolderFragment.Companion folderCompanion = FolderFragment.Companion;
                final FolderFragment folderFragment = (FolderFragment)fragment;
                // Back navigation goes through the host. When none is found the click has no
                // effect.
                final AlbumMenuHost host2 = FragmentActivityLookup.findHost(folderFragment);
                if (host2 != null) {
                    host2.navigateBack();
                    break;
                }
                break;
            default:
                final PlayerMenuDialogFragment.Companion playerMenuCompanion = PlayerMenuDialogFragment.Companion;
                // The editLyrics event is sent before the track check, so it is recorded even when
                // the editor does not open.
                Screens.PlayerMenuScreen.instance.click("editLyrics").send();
                final PlayerMenuDialogFragment playerMenuDialogFragment = (PlayerMenuDialogFragment)fragment;
                final PlayerViewModelRef repository1 = playerMenuDialogFragment.getViewModel();
                ob.k_2.e(repository1, "repository1");
                final PlayerMenuState e2 = ((PlayerMenuState)repository1.config.stateStore.state);
                ob.k_2.e(e2, "state");
                TrackItem localTrack;
                // Lyrics can be edited only for local tracks. Otherwise the click returns after
                // the editLyrics event, before dismiss() and without opening the editor.
                if (e2.track instanceof TrackItem) {
                    final TrackItem track = (TrackItem)e2.track;
                    localTrack = track;
                }
                else {
                    localTrack = null;
                }
                if (localTrack == null) {
                    return;
                }
                // Dismiss runs only once a local track is known. The activity is then used to
                // launch the lyrics editor with that track.
                playerMenuDialogFragment.dismiss();
                final FragmentActivity requireActivity = playerMenuDialogFragment.requireActivity();
                ob.k_2.d(requireActivity, "requireActivity(...)");
                SelvaBexLauncher.launch(requireActivity, localTrack);
                return;
        }
    }
}
