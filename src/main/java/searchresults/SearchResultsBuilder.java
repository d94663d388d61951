/*
 * Adapts the fragment's model-building method to a two-argument function taking an Epoxy
 * controller and a search state. It checks both for null and then delegates all model building to
 * the fragment.
 */
package searchresults;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

public final class SearchResultsBuilder implements Function2 {

    public final SearchResultBaseFragment fragment;

    public SearchResultsBuilder(SearchResultBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        EpoxyController simpleController = (EpoxyController) first;
        SearchState state = (SearchState) second;
        KProperty[] properties = SearchResultBaseFragment.delegatedProperties;
        // The parameter name passed here labels the controller as the builder's receiver; a null
        // controller or state throws before any model is built.
        Intrinsics.checkNotNullParameter(simpleController, "$this$simpleController");
        Intrinsics.checkNotNullParameter(state, "state");
        // All result models come from the fragment, which adds them to the controller it is given.
        this.fragment.buildResultModels(simpleController, state);
        return Unit.INSTANCE;
    }
}
