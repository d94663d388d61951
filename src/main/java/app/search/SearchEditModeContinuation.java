/*
 * Holds the suspended state of getSelectedTracks in SearchActions: the iterator being walked, the
 * tracks collected so far, the view model and the label bits.
 */
package app.search;

import java.util.Collection;
import java.util.Iterator;

/** Continuation state of the suspending getSelectedTracks call. */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.search.SearchViewModel$editModeViewModel$1", f = "SearchViewModel.kt", l = {242}, m = "getSelectedTracks")
public final class SearchEditModeContinuation extends fb.c_2 {
    public final SearchViewModel.SearchActions outer;
    public Iterator iterator;
    public Object result;
    public Collection selectedTracks;
    public SearchViewModel viewModel;
    public int labelBits;

    public SearchEditModeContinuation(SearchViewModel.SearchActions searchActions, fb.c_2 continuation) {
        super(continuation);
        this.outer = searchActions;
    }

    @Override
    public final Object s(Object obj) {
        // Saves the resumed value, sets the top bit of labelBits and resumes by calling
        // outer.getSelectedTracks with this object.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.getSelectedTracks(this);
    }
}
