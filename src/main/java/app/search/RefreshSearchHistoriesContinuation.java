/*
 * Keeps the suspended state of SearchViewModel.refreshSearchHistories, holding the view model, the
 * resumed value and the label bits.
 */
package app.search;

/** Continuation state of the suspending refreshSearchHistories call. */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.search.SearchViewModel", f = "SearchViewModel.kt", l = {434}, m = "refreshSearchHistories")
public final class RefreshSearchHistoriesContinuation extends fb.c_2 {
    public final SearchViewModel outer;
    public Object result;
    public SearchViewModel viewModel;
    public int labelBits;

    public RefreshSearchHistoriesContinuation(SearchViewModel searchViewModel, db.d_2<? super RefreshSearchHistoriesContinuation> continuation) {
        super((db.d_2) continuation);
        this.outer = searchViewModel;
    }

    @Override
    public final Object s(Object obj) {
        // Records the resumed value, marks labelBits with its top bit and calls
        // refreshSearchHistories again with this object.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SearchViewModel.refreshSearchHistories(this.outer, this);
    }
}
