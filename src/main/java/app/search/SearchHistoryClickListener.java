/*
 * Replays a stored search when its history row is clicked: it reports a "history" click on the
 * library search screen, then puts the query into the search view with submit set to true.
 */
package app.search;

import android.view.View;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

import analytics.Screens;
import databinding.SearchBinding;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    /**
     * The exact history text, fixed at construction.
     */
    public final String query;

    public SearchHistoryClickListener(SearchFragment searchFragment, String str) {
        this.fragment = searchFragment;
        this.query = str;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment.Companion companion = SearchFragment.companion;
        Screens.SearchLibraryScreen.instance.click("history").send();
        androidx.viewbinding.ViewBinding binding = this.fragment.binding;
        ob.k_2.b(binding);
        ((SearchBinding) binding).searchView.setQuery(this.query, true);
    }
}
