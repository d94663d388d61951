/*
 * Holds the suspended state of SearchViewModel.fetchSearchResult: the view model, the query, the
 * partial result lists and the label bits.
 */
package app.search;

import java.util.List;

/** Continuation state of the suspending fetchSearchResult call. */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.search.SearchViewModel", f = "SearchViewModel.kt", l = {440, 441, 442, 443, 444, 445}, m = "fetchSearchResult")
public final class FetchSearchResultContinuation extends fb.c_2 {
    public SearchViewModel viewModel;
    public Object query;
    public List tracks;
    public List albums;
    public List artists;
    public List folders;
    public Object result;
    public int labelBits;
    public final SearchViewModel outer;

    public FetchSearchResultContinuation(SearchViewModel searchViewModel, fb.c_2 continuation) {
        super(continuation);
        this.outer = searchViewModel;
    }

    @Override
    public final Object s(Object obj) {
        // Stores the resumed value, sets the top bit of labelBits and re-enters fetchSearchResult
        // with this object, passing null as the query.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SearchViewModel.fetchSearchResult(this.outer, null, this);
    }
}
