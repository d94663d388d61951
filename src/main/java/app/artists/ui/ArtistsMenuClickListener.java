/*
 * A click listener shared by several screens. It picks its behavior by kind and casts target to
 * the fragment type that branch needs. Kind 0 logs a sort click and shows a sort-order dialog
 * built from the artists view model's current sort order and the artist criteria. Kind 1 sets a
 * sort dialog's direction to descending, and kind 2 logs a click and sends an add-to-playing-queue
 * action from a playlist menu dialog. Every other kind dismisses a crossfade duration dialog.
 */
package app.artists.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.mediadatabase.SortCriterion;
import app.mediadatabase.SortDirection;
import app.mediadatabase.SortOrders;

import app.playback.TrackListRepository;

import app.tageditor.ResultHandler;

import dialogs.FragmentActivityLookup;

import dialoghost.AlbumMenuHost;

import V2.e0_2;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.settings.CrossfadeDurationSecDialogFragment;
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment;

import java.util.Set;

public final class ArtistsMenuClickListener implements View.OnClickListener {

	/**
	 * Selects the branch in onClick; target must have the type that branch casts to, or the cast
	 * throws ClassCastException.
	 */
	public final int kind;
	public final Fragment target;

	public ArtistsMenuClickListener(Fragment target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				ub.g_2<Object>[] properties = ArtistsFragment.delegatedProperties;
				Screens.ArtistsScreen.instance.click("sort").log();
				ArtistsFragment artistsFragment = (ArtistsFragment) target;
				e0_2 viewModel = artistsFragment.getViewModel();
				ob.k_2.e(viewModel, "repository1");
				// The state is read straight from the view model's store at click time, so the
				// dialog opens with the sort order current at that moment.
				ArtistsState state = (ArtistsState) viewModel.getConfig().getStateStore().getState();
				ub.g_2<Object>[] properties1 = ArtistsFragment.delegatedProperties;
				ob.k_2.e(state, "state");
				SortOrderDialogFragment.Companion companion = SortOrderDialogFragment.companion;
				Set<SortCriterion> sortOrders = SortOrders.artistCriteria;
				SortOrderDialogFragment sortDialog = SortOrderDialogFragment.Companion.newInstance(companion,
						state.sortOrder, sortOrders, null, null, 12);
				AlbumMenuHost menuHost = FragmentActivityLookup.findMenuHost(artistsFragment);
				// Without a menu host the sort click is still logged, but no dialog appears.
				if (menuHost != null) {
					FragmentManager childFragmentManager = artistsFragment.getChildFragmentManager();
					ob.k_2.d(childFragmentManager, "getChildFragmentManager(...)");
					menuHost.show(childFragmentManager, sortDialog);
					kotlin.Unit unit = Za.s_2.a;
				}
				return;
			}
			case 1: {
				SortOrderDialogFragment.Companion companion = SortOrderDialogFragment.companion;
				SortDirection direction = SortDirection.Descending;
				((SortOrderDialogFragment) target).setDirection(direction);
				return;
			}
			case 2: {
				PlaylistMenuDialogFragment.Companion companion = PlaylistMenuDialogFragment.companion;
				Screens.PlaylistMenuScreen.instance.click("addToPlayingQueue").log();
				PlaylistMenuDialogFragment dialog = (PlaylistMenuDialogFragment) target;
				((com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel) dialog.viewModel.getValue())
						.onMenuAction(TrackListRepository.AddToPlayingQueue, new ResultHandler(4, dialog));
				return;
			}
			// Any kind outside 0 to 2 lands here, so target is cast to a crossfade dialog and
			// dismissed.
			default: {
				CrossfadeDurationSecDialogFragment.Companion companion = CrossfadeDurationSecDialogFragment.companion;
				((CrossfadeDurationSecDialogFragment) target).dismiss();
				return;
			}
		}
	}
}
