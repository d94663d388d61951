package app.search;

import androidx.appcompat.widget.SearchView;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

import analytics.Screens;
import databinding.SearchBinding;
import state.StateSetter;

public final class SearchQueryListener implements SearchView.m_2 {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /** Submits the trimmed query; returns whether it was non-empty. */
    @Override
    public final boolean b(String str) {
        ob.k_2.e(str, "query");
        kc.a_2.a_3 logger = kc.a_2.a;
        logger.h("onQueryTextSubmit: ".concat(str));
        // The emptiness check and the submitted string both use this result, not str.
        CharSequence charSequenceK = wb.r_2.K(str);
        String string = charSequenceK.toString();
        boolean z = true;
        if (!(charSequenceK.length() > 0)) {
            z = false;
        }
        if (z) {
            Screens.SearchScreen.instance.run("search").send();
            SearchFragment.Companion companion = SearchFragment.companion;
            SearchFragment searchFragment = this.fragment;
            // Focus is cleared in state before the submit coroutine starts. The view itself loses
            // focus last.
            searchFragment.getViewModel().setInputFocused(false);
            SearchViewModel viewModel = searchFragment.getViewModel();
            logger.a("submit: ".concat(string));
            SubmitQueryCoroutine submitCoroutine = new SubmitQueryCoroutine(null, string, viewModel);
            K.n_2.c(viewModel.viewModelScope, null, null, submitCoroutine, 3);
            androidx.viewbinding.ViewBinding binding = searchFragment.binding;
            ob.k_2.b(binding);
            ((SearchBinding) binding).searchView.clearFocus();
        }
        // Returns false for an empty query, leaving that submit unhandled here.
        return z;
    }

    @Override
    public final void a(String str) {
        ob.k_2.e(str, "newText");
        kc.a_2.a_3 logger = kc.a_2.a;
        logger.h("onQueryTextChange: ".concat(str));
        SearchFragment.Companion companion = SearchFragment.companion;
        SearchViewModel viewModel = this.fragment.getViewModel();
        logger.a("setInputQuery: ".concat(str));
        viewModel.setState(new StateSetter(1, str));
        SetInputQueryCoroutine inputQueryCoroutine = new SetInputQueryCoroutine(str, viewModel, true, null);
        K.n_2.c(viewModel.viewModelScope, null, null, inputQueryCoroutine, 3);
    }
}
