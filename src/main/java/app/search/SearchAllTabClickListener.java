/*
 * Handles a click on the All tab control by calling setActiveTab(SearchTab.All) on the owning
 * SearchFragment; the clicked view itself is ignored.
 */
package app.search;

import android.view.View;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

public final class SearchAllTabClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchAllTabClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment.Companion companion = SearchFragment.companion;
        this.fragment.setActiveTab(SearchTab.All);
    }
}
