/*
 * Builds the Epoxy models for the artists screen from an ArtistsState. An empty artist list yields
 * a shimmer placeholder while the sorted result is loading, and nothing otherwise. A non-empty
 * list yields a grid header wired to three click listeners, then one list or grid item per artist,
 * chosen by the stored list type. While the list is changing, only the header is added, and a
 * state function is sent to the view model in place of the items.
 */
package app.artists.ui;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.Artist;

import app.ui.listitems.ArtistGridItemModel;
import app.ui.listitems.ArtistGridItemView;
import app.ui.listitems.ArtistListItemModel;
import app.ui.listitems.ArtistListItemView;
import app.ui.listitems.GridHeaderModel;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.ShimmerView;

import app.themed.view.LoadingStateUtils;

import com.dranovel.nomadmusix.prefs.ListType;
import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;

import java.util.BitSet;
import java.util.Set;

public final class ArtistsListBuilder implements nb.p_2 {

	public final ArtistsFragment fragment;

	public ArtistsListBuilder(ArtistsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object p(Object receiver, Object state) {
		com.airbnb.epoxy.ModelCollector $this$simpleController = (com.airbnb.epoxy.EpoxyController) receiver;
		ArtistsState state2 = (ArtistsState) state;
		ub.g_2<Object>[] properties = ArtistsFragment.delegatedProperties;
		ob.k_2.e($this$simpleController, "$this$simpleController");
		ob.k_2.e(state2, "state");
		if (state2.getArtists().isEmpty()) {
			if (LoadingStateUtils.isLoading(state2.sortedArtistsResult)) {
				com.airbnb.epoxy.EpoxyModel<ShimmerView> shimmerModel = new ShimmerModel();
				shimmerModel.id("tracksShimmer");
				$this$simpleController.add(shimmerModel);
			}
		} else {
			GridHeaderModel gridHeaderModel = new GridHeaderModel();
			gridHeaderModel.m("gridHeaderView");
			AlbumSortOrder p0 = state2.sortOrder;
			// A null sort order fails the whole build with IllegalArgumentException before the
			// header is added.
			if (p0 == null) {
				throw new IllegalArgumentException("sortOrder cannot be null");
			}
			// Bits 0 and 1 record that sortOrder and listType were assigned on the header; each
			// field write is preceded by o(), as in the item loops below.
			BitSet $this$set$iv = gridHeaderModel.assignedAttributes;
			$this$set$iv.set(0);
			gridHeaderModel.o();
			gridHeaderModel.sortOrder = p0;
			ListType.companion.getClass();
			ListType p03 = state2.listType;
			// The header shows the resolved list type, but the layout choice below compares the
			// raw stored value p03 with ListType.List.
			ListType p04 = ListType.Companion.resolve(p03);
			$this$set$iv.set(1);
			gridHeaderModel.o();
			gridHeaderModel.listType = p04;
			gridHeaderModel.o();
			// p05 keeps the showAlbumArtists flag for the model id prefix used below.
			boolean p05 = gridHeaderModel.showAlbumArtists = state2.showAlbumArtists;
			// Sort, list-type and action clicks each use a multi-purpose listener with selector 0,
			// whose target is this fragment.
			ArtistsMenuClickListener p07 = new ArtistsMenuClickListener(fragment, 0);
			gridHeaderModel.o();
			gridHeaderModel.onSortClick = p07;
			ArtistsPageClickListener p09 = new ArtistsPageClickListener(0, fragment);
			gridHeaderModel.o();
			gridHeaderModel.onListTypeClick = p09;
			PlaylistDialogClickListener p10 = new PlaylistDialogClickListener(0, fragment);
			gridHeaderModel.o();
			gridHeaderModel.onActionClick = p10;
			$this$simpleController.add(gridHeaderModel);
			// No items are emitted on this pass; the header was already added to the controller
			// before this check.
			if (state2.isChangingList) {
				ArtistsFragment artistsFragment = fragment;
				SleepTimerStateFunction p42 = new SleepTimerStateFunction(0);
				artistsFragment.getViewModel().Z(p42);
				return Za.s_2.a;
			}
			// The prefix keeps model ids apart between the two modes: artist 7 gets "*7" normally
			// and "#7" when album artists are shown.
			String p3 = "*";
			if (p05) {
				p3 = "#";
			}
			ListType listOption = ListType.List;
			Set<Long> selectedIds = state2.selectedItemIds;
			boolean p6 = state2.isEditMode;
			if (p03 == listOption) {
				for (Artist artist : state2.getArtists()) {
					ArtistListItemModel artistModel = new ArtistListItemModel();
					artistModel.m(p3 + artist.id);
					artistModel.o();
					artistModel.artist = artist;
					artistModel.o();
					artistModel.isEditMode = p6;
					long artistId = artist.id;
					// Selection is looked up per artist by id in the state's selected-id set.
					boolean p1 = selectedIds.contains(artistId);
					artistModel.o();
					artistModel.isSelected = p1;
					// The transition name is unique per artist, for example artist_list_item_7,
					// and grid items use artist_grid_item_7.
					String p14 = "artist_list_item_" + artistId;
					artistModel.o();
					artistModel.transitionName = p14;
					ArtistListItemView.Listener p08 = fragment.listItemListener;
					artistModel.o();
					artistModel.listener = p08;
					$this$simpleController.add(artistModel);
				}
			} else {
				for (Artist artist : state2.getArtists()) {
					ArtistGridItemModel gridModel = new ArtistGridItemModel();
					gridModel.m(p3 + artist.id);
					gridModel.o();
					gridModel.artist = artist;
					gridModel.o();
					gridModel.isEditMode = p6;
					long artistId = artist.id;
					boolean p1 = selectedIds.contains(artistId);
					gridModel.o();
					gridModel.isSelected = p1;
					String p16 = "artist_grid_item_" + artistId;
					gridModel.o();
					gridModel.transitionName = p16;
					ArtistGridItemView.Listener p08 = fragment.gridItemListener;
					gridModel.o();
					gridModel.listener = p08;
					$this$simpleController.add(gridModel);
				}
			}
		}
		return Za.s_2.a;
	}
}
