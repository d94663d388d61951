/*
 * Builds, on each call of d, a simple epoxy controller tied to the fragment and its view model,
 * with SearchHistoryEpoxyBuilder as the building function.
 */
package app.search;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

import epoxy.SimpleControllers;

/** Creates the epoxy controller that shows the search history. */
public final class SearchViewModelProvider implements nb.a_2 {
    public final SearchFragment fragment;

    public SearchViewModelProvider(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Object d() {
        SearchFragment.Companion companion = SearchFragment.companion;
        SearchFragment searchFragment = this.fragment;
        return SimpleControllers.simpleController(searchFragment, searchFragment.getViewModel(), new SearchHistoryEpoxyBuilder(searchFragment));
    }
}
