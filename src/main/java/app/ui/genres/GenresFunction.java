/*
 * A two-argument function whose behaviour is chosen by $arityIndex. Index 0 builds the Epoxy
 * models for the genres list from a GenresState: a shimmer while the list is empty and loading,
 * otherwise a sort header followed by one row per genre. Any other index sorts a list by an
 * AlbumSortOrder, using a collator taken from a PlaylistsViewModel. The receiver must match the
 * index, a GenresFragment for 0 and a PlaylistsViewModel otherwise, or the casts in p throw
 * ClassCastException.
 */
package app.ui.genres;

import Za.s_2;

import app.collections.u_2;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.AscendingComparator;
import app.mediadatabase.DescendingComparator;
import app.mediadatabase.GenreItem;
import app.mediadatabase.SortOrderDefaults;
import app.mediadatabase.SortOrderType;
import playlists.PlaylistsViewModel;
import app.themed.view.LoadingStateUtils;
import app.ui.listitems.GenreItemModel;
import app.ui.listitems.GenreItemView;
import app.ui.listitems.GenresHeaderModel;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.SortHeaderCallback;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.genres.GenresFragment;

import java.text.Collator;
import java.util.List;

import nb.p_2;

public final class GenresFunction implements p_2 {
  /**
   * Picks the branch of p that runs, and with it the type that receiver must have.
   */
  public final int $arityIndex;
  public final Object receiver;

  public GenresFunction(int i, Object obj) {
    this.$arityIndex = i;
    this.receiver = obj;
  }

  @Override
  public final Object p(Object p1, Object p2) {
    Object obj = this.receiver;
    switch (this.$arityIndex) {
      case 0:
        com.airbnb.epoxy.ModelCollector $receiver = (com.airbnb.epoxy.EpoxyController) p1;
        GenresState state = (GenresState) p2;
        ub.g_2<Object>[] kPropertyArr = GenresFragment.delegatedProperties;
        ob.k_2.e($receiver, "$this$simpleController");
        ob.k_2.e(state, "state");
        List tracks = (List) state.criterionLazy.getValue();
        // An empty list adds the shimmer only while sortedGenresResult is loading; once loading
        // ends with no genres, no models are added at all.
        if (tracks.isEmpty()) {
          if (LoadingStateUtils.isLoading(state.sortedGenresResult)) {
            ShimmerModel simpleShimmerModel = new ShimmerModel();
            simpleShimmerModel.m("tracksShimmer");
            $receiver.add(simpleShimmerModel);
          }
        } else {
          GenresHeaderModel simpleTracksShuffleHeader = new GenresHeaderModel();
          simpleTracksShuffleHeader.m("genresHeader");
          AlbumSortOrder sortOrder = state.sortOrder;
          // The header cannot be built without a sort order, so a null one stops the whole build
          // with IllegalArgumentException.
          if (sortOrder == null) {
            throw new IllegalArgumentException("sortOrder cannot be null");
          }
          simpleTracksShuffleHeader.assignedAttributes.set(0);
          simpleTracksShuffleHeader.o();
          simpleTracksShuffleHeader.sortOrder = sortOrder;
          // The count shown in the header comes from sortLazy, the same value GenreCountProperty
          // exposes, not from the size of the row list.
          int intValue = ((Number) state.sortLazy.getValue()).intValue();
          simpleTracksShuffleHeader.o();
          simpleTracksShuffleHeader.genreCount = intValue;
          SortHeaderCallback sortHeaderCallback = new SortHeaderCallback(2, (GenresFragment) obj);
          simpleTracksShuffleHeader.o();
          simpleTracksShuffleHeader.callback = sortHeaderCallback;
          $receiver.add(simpleTracksShuffleHeader);
          // While the sort order is changing, only the header is emitted and the rows are skipped.
          // The view model is then handed a GenresResetStateLambda before returning early.
          if (state.isChangingSortOrder) {
            ((GenresFragment) obj).getViewModel().Z((kotlin.jvm.functions.Function1) new GenresResetStateLambda());
            return s_2.a;
          }
          // The rows iterate the same criterionLazy list that was checked for emptiness above.
          for (GenreItem track : (List<GenreItem>) state.criterionLazy.getValue()) {
            GenreItemModel v4GenreItemModel = new GenreItemModel();
            // The model id is '*' followed by the genre id, so genre 42 gets "*42". This keeps row
            // ids apart from the fixed "genresHeader" and "tracksShimmer" ids.
            StringBuilder sb = new StringBuilder();
            sb.append('*');
            sb.append(track.id);
            v4GenreItemModel.m(sb.toString());
            v4GenreItemModel.o();
            v4GenreItemModel.genre = track;
            v4GenreItemModel.o();
            v4GenreItemModel.isEditMode = state.isEditMode;
            // A row is marked selected when its genre id is in selectedItemIds.
            boolean contains2 = state.selectedItemIds.contains(track.id);
            v4GenreItemModel.o();
            v4GenreItemModel.isSelected = contains2;
            GenreItemView.Callbacks genreItemCallbacks = ((GenresFragment) obj).genreItemCallbacks;
            v4GenreItemModel.o();
            v4GenreItemModel.callbacks = genreItemCallbacks;
            $receiver.add(v4GenreItemModel);
          }
        }
        return s_2.a;
      default:
        AlbumSortOrder p12 = (AlbumSortOrder) p1;
        List p22 = (List) p2;
        PlaylistsViewModel.PlaylistsViewModelFactory playlistsViewModel = PlaylistsViewModel.FACTORY;
        ob.k_2.e(p12, "p1");
        ob.k_2.e(p22, "p2");
        Collator cachedCollator = ((PlaylistsViewModel) obj).appLocaleManager.getCollator();
        AlbumSortOrder sortOrder2 = SortOrderDefaults.DEFAULT;
        // A Custom order returns the input list unchanged. Every other type passes the list to
        // u_2.B, with a descending or ascending comparator chosen by isDescending.
        if (p12.type != SortOrderType.Custom) {
          return p12.isDescending() ? u_2.B(p22, new DescendingComparator(cachedCollator, p12)) : u_2.B(p22, new AscendingComparator(cachedCollator, p12));
        }
        return p22;
    }
  }
}
