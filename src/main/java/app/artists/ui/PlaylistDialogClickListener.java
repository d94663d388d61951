/*
 * A click listener with three behaviors chosen by action, each casting target to its own type.
 * Action 0 sends a state function and then a build action to the artists view model. Action 1
 * passes a holder's album to its callback. Any other action handles a playlist rename: when the
 * dialog's flag g is set, the dialog dismisses itself and opens a create-playlist dialog built
 * from the playlist name.
 */
package app.artists.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.mediadatabase.Album;

import app.playlist.PlaylistName;

import app.ui.listitems.AlbumItemHolder;

import dialogs.FragmentActivityLookup;

import dialoghost.AlbumMenuHost;

import V2.e0_2;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;

public final class PlaylistDialogClickListener implements View.OnClickListener {

	public final int action;
	public final Object target;

	public PlaylistDialogClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		Object target = this.target;
		switch (action) {
			case 0: {
				ub.g_2<Object>[] properties = ArtistsFragment.delegatedProperties;
				e0_2 viewModel = ((ArtistsFragment) target).getViewModel();
				CastStopFunction p01 = new CastStopFunction(0);
				viewModel.Z(p01);
				EpoxyBuildAction p02 = new EpoxyBuildAction(0, viewModel);
				viewModel.a0(p02);
				return;
			}
			case 1: {
				AlbumItemHolder holder = (AlbumItemHolder) target;
				Album album = holder.album;
				// A holder with no album, or with no callback, ignores the click.
				if (album != null) {
					AlbumItemHolder.Callback callback = holder.callback;
					if (callback != null) {
						callback.onAlbumClick(album);
					}
				}
				return;
			}
			default: {
				PlaylistMenuDialogFragment.Companion companion = PlaylistMenuDialogFragment.companion;
				Screens.PlaylistMenuScreen.instance.click("rename").log();
				PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment) target;
				// With g false, the rename click is logged but nothing else happens.
				if (fragment.g) {
					// This dialog is dismissed before the create dialog is built, and the create
					// dialog is shown on the parent fragment manager, not on this dialog's child
					// manager.
					fragment.dismiss();
					PlaylistCreateDialogFragment.Companion createCompanion = PlaylistCreateDialogFragment.companion;
					PlaylistName playlistName = fragment.playlistName;
					// A missing playlistName throws here after the dismiss, so the menu closes
					// without opening the create dialog.
					if (playlistName == null) {
						ob.k_2.i("playlistName");
						throw null;
					}
					PlaylistCreateDialogFragment createFragment = PlaylistCreateDialogFragment.Companion.newInstance(createCompanion, playlistName, null, 2);
					AlbumMenuHost menuHost = FragmentActivityLookup.findMenuHost(fragment);
					if (menuHost != null) {
						FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
						ob.k_2.d(parentFragmentManager, "getParentFragmentManager(...)");
						menuHost.show(parentFragmentManager, createFragment);
					}
				}
				return;
			}
		}
	}
}
