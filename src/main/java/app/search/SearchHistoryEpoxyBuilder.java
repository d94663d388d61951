/*
 * Fills an epoxy controller from a SearchState, producing rows only when showHistory is true and
 * at least one history entry exists; otherwise nothing is added. Each row gets its own click and
 * delete listeners bound to that entry's text.
 */
package app.search;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.search.SearchFragment;

import listitems.HistoryItemModel;
import app.ui.listitems.TracksHeaderModel;

/** Builds the recent search list: a header followed by one row per history entry. */
public final class SearchHistoryEpoxyBuilder implements nb.p_2 {
    public final SearchFragment fragment;

    public SearchHistoryEpoxyBuilder(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        com.airbnb.epoxy.ModelCollector controller = (com.airbnb.epoxy.EpoxyController) obj;
        SearchState searchState = (SearchState) obj2;
        SearchFragment.Companion companion = SearchFragment.companion;
        ob.k_2.e(controller, "$this$simpleController");
        ob.k_2.e(searchState, "state");
        if (((Boolean) searchState.showHistoryLazy.getValue()).booleanValue() && !searchState.searchHistories.isEmpty()) {
            TracksHeaderModel tracksHeaderModel = new TracksHeaderModel();
            tracksHeaderModel.m("historyHeader");
            tracksHeaderModel.title(R.string.search_recentSearches);
            controller.add(tracksHeaderModel);
            // Rows follow the iteration order of searchHistories.
            for (String str : searchState.searchHistories) {
                HistoryItemModel historyItemModel = new HistoryItemModel();
                // Row ids come from the text, e.g. "rock" gives "h_rock", so the same entry keeps
                // its id across rebuilds.
                historyItemModel.m("h_" + str);
                historyItemModel.o();
                historyItemModel.assignedAttributes.set(0);
                // A null entry throws before its row is added; the header and the rows built so
                // far stay in the controller.
                if (str != null) {
                    historyItemModel.text.b(str);
                    historyItemModel.o();
                    // Both listeners capture the fragment and this entry, so clicks act on exactly
                    // the text shown in the row.
                    historyItemModel.clickListener = new SearchHistoryClickListener(this.fragment, str);
                    historyItemModel.o();
                    historyItemModel.deleteClickListener = new SearchHistoryDeleteClickListener(this.fragment, str);
                    controller.add(historyItemModel);
                } else {
                    throw new IllegalArgumentException("text cannot be null");
                }
            }
        }
        return Za.s_2.a;
    }
}
