/*
 * Removes one stored query when its row's delete control is clicked: it reports a "historyDelete"
 * click, then calls removeHistory on the fragment's view model with the query captured at
 * construction.
 */
package app.search;

import android.view.View;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

import analytics.Screens;

public final class SearchHistoryDeleteClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final String query;

    public SearchHistoryDeleteClickListener(SearchFragment searchFragment, String str) {
        this.fragment = searchFragment;
        this.query = str;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment.Companion companion = SearchFragment.companion;
        // The click is reported before the removal, so it is sent even if removeHistory fails.
        Screens.SearchLibraryScreen.instance.click("historyDelete").send();
        SearchViewModel viewModel = this.fragment.getViewModel();
        String query = this.query;
        ob.k_2.e(query, "query");
        viewModel.removeHistory(query);
    }
}
