/*
 * Handles a tap on a genre search result. While genre edit mode is active, the tap toggles the
 * genre's selection by name. Otherwise it opens a genre screen for that name through the hosting
 * navigator and then notifies CanvasHelper, using the same transition pair as folder navigation.
 */
package searchresults;

import app.mediadatabase.GenreItem;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.editmode.TrackActionsDelegate;
import app.search.EditModeType;
import app.search.SearchState;

import canvas.CanvasHelper;
import navigation.FragmentActivityLookup;
import transitions.FragmentTransition;
import bundles.BundleUtils;
import hosts.AlbumMenuHost;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class GenreItemClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final GenreItem genre;

    public GenreItemClick(SearchResultBaseFragment fragment, GenreItem genre) {
        this.fragment = fragment;
        this.genre = genre;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        boolean inEditMode = false;
        // Only genre edit mode counts here. While another type's edit mode is active, a tap still
        // navigates.
        if (state.activeEditModeType == EditModeType.Genres) {
            inEditMode = true;
        }
        SearchResultBaseFragment searchResultBaseFragment = this.fragment;
        GenreItem genreItem = this.genre;
        if (inEditMode) {
            TrackActionsDelegate trackActionsDelegate = searchResultBaseFragment.editModeFeature;
            if (trackActionsDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            // The genre's name is the selection key, matching what GenreItemsBuilder checks. Two
            // genres with the same name therefore toggle together.
            trackActionsDelegate.toggleSelection(genreItem.name);
        } else {
            String genreName = genreItem.name;
            KProperty[] properties = SearchResultBaseFragment.delegatedProperties;
            // A null genre name fails this check before any fragment is created.
            Intrinsics.checkNotNullParameter(genreName, "genreName");
            GenreFragment genreFragment = new GenreFragment();
            genreFragment.setArguments(BundleUtils.toBundle(new GenreFragment.Arguments(genreName)));
            AlbumMenuHost.TransitionOptions options = new AlbumMenuHost.TransitionOptions();
            options.forwardTransition = new FragmentTransition(0, true);
            options.backwardTransition = new FragmentTransition(0, false);
            AlbumMenuHost host = FragmentActivityLookup.findHost(searchResultBaseFragment);
            // With no host found, navigation is skipped silently, but onNavigated below still
            // runs.
            if (host != null) {
                host.navigate(genreFragment, options);
            }
            CanvasHelper.onNavigated(searchResultBaseFragment);
        }
        return Unit.INSTANCE;
    }
}
