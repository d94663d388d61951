/*
 * Connects the search view's text events to the search view model: every text change is forwarded
 * as the input query, while a submit goes through only if its processed text is non-empty.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

import analytics.Screens;
import databinding.SearchBinding;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /** Submits the trimmed query; returns whether it was non-empty. */
    @Override
    public final boolean onQueryTextSubmit(String str) {
        ob.k_2.e(str, "query");
        kc.a_2.a_3 logger = kc.a_2.a;
        logger.h("onQueryTextSubmit: ".concat(str));
        // The value from wb.r_2.K is what gets both length-tested and submitted, while
        // onQueryTextChange forwards the raw text unchanged.
        CharSequence charSequenceK = wb.r_2.K(str);
        String string = charSequenceK.toString();
        boolean z = true;
        if (!(charSequenceK.length() > 0)) {
            z = false;
        }
        // For a non-empty query, input focus is set to false before the submit, and the search
        // view's focus is cleared only afterwards.
        if (z) {
            Screens.SearchScreen.instance.run("search").send();
            SearchFragment.Companion companion = SearchFragment.companion;
            SearchFragment searchFragment = this.fragment;
            searchFragment.getViewModel().setInputFocused(false);
            SearchViewModel viewModel = searchFragment.getViewModel();
            logger.a("submit: ".concat(string));
            viewModel.submit(string);
            androidx.viewbinding.ViewBinding binding = searchFragment.binding;
            ob.k_2.b(binding);
            ((SearchBinding) binding).searchView.clearFocus();
        }
        // Returning false for an empty result leaves the submit unhandled by this listener.
        return z;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        ob.k_2.e(str, "newText");
        kc.a_2.a_3 logger = kc.a_2.a;
        logger.h("onQueryTextChange: ".concat(str));
        SearchFragment.Companion companion = SearchFragment.companion;
        SearchViewModel viewModel = this.fragment.getViewModel();
        logger.a("setInputQuery: ".concat(str));
        // Returning true tells the search view that the change was handled.
        viewModel.setInputQuery(str);
        return true;
    }
}
