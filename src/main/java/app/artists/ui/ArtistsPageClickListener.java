/*
 * A click listener whose action selects one of four behaviors, with target cast to the type that
 * branch needs. Action 0 logs a list-type click on the artists screen, then sends a state function
 * and a bind action to the fragment's view model. Action 1 steps a time counter view down by one
 * and notifies its change callback. Action 2 starts an add-to-playlist task from a playlist menu
 * dialog; any other action saves a crossfade duration and dismisses its dialog.
 */
package app.artists.ui;

import android.view.View;

import app.playlistmenu.AddToPlaylistTask;

import menus.handlers.FragmentCallback;

import V2.e0_2;

import analytics.Screens;

import crossfade.CrossfadeDurationState;
import crossfade.CrossfadeDurationViewModel;
import crossfade.DurationSetting;

import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;
import com.dranovel.nomadmusix.ui.dormetix.TimeCounterView;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.settings.CrossfadeDurationSecDialogFragment;

public final class ArtistsPageClickListener implements View.OnClickListener {

	public final int action;
	public final Object target;

	public ArtistsPageClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				ub.g_2<Object>[] properties = ArtistsFragment.delegatedProperties;
				Screens.ArtistsScreen.instance.click("listType").log();
				e0_2 viewModel = ((ArtistsFragment) target).getViewModel();
				SettingsStateFunction p01 = new SettingsStateFunction(0);
				// Both calls go to the same view model, Z with the state function first and then
				// a0 with the bind action.
				viewModel.Z(p01);
				PlayerBindAction p02 = new PlayerBindAction(0, viewModel);
				viewModel.a0(p02);
				return;
			}
			case 1: {
				int counter = TimeCounterView.sharedValue;
				TimeCounterView view1 = (TimeCounterView) target;
				view1.step(-1);
				nb.a_2<Za.s_2> eventHandler = view1.onValueChanged;
				// The change callback is optional; without one, the step still happens with no
				// notification.
				if (eventHandler != null) {
					eventHandler.d();
					return;
				}
				return;
			}
			case 2: {
				PlaylistMenuDialogFragment.Companion companion = PlaylistMenuDialogFragment.companion;
				Screens.PlaylistMenuScreen.instance.click("addToPlaylist").log();
				PlaylistMenuDialogFragment dialog = (PlaylistMenuDialogFragment) target;
				com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel viewModel = (com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel) dialog.viewModel.getValue();
				FragmentCallback handler = new FragmentCallback(3, dialog);
				viewModel.getClass();
				// The task receives the view model and a callback built around the dialog, and the
				// null third argument is passed through as given.
				AddToPlaylistTask action = new AddToPlaylistTask(viewModel, handler, null);
				K.n_2.c(viewModel.b_4, null, null, action, 3);
				return;
			}
			default: {
				CrossfadeDurationSecDialogFragment.Companion companion = CrossfadeDurationSecDialogFragment.companion;
				CrossfadeDurationSecDialogFragment dialog = (CrossfadeDurationSecDialogFragment) target;
				CrossfadeDurationViewModel viewModel = (CrossfadeDurationViewModel) dialog.viewModel.getValue();
				viewModel.getClass();
				CrossfadeDurationState item = (CrossfadeDurationState) viewModel.config.stateStore.state;
				CrossfadeDurationViewModel.Companion actions = CrossfadeDurationViewModel.companion;
				ob.k_2.e(item, "it");
				// The saved duration is the one held in the view model state at click time: a
				// state of 6 seconds stores DurationSetting(6), and the dialog closes only after
				// the update call returns.
				int id = item.durationSec;
				viewModel.prefs.getCrossfadeDurationSec().update(new DurationSetting(id));
				dialog.dismiss();
				return;
			}
		}
	}
}
