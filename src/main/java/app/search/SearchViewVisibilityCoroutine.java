/*
 * Switches the search screen between history and results for each Boolean it receives: p passes
 * the value through c into a fresh instance, and s makes exactly one of the epoxy history list and
 * the view pager visible.
 */
package app.search;

import android.view.View;

import com.dranovel.nomadmusix.ui.search.SearchFragment;

/** Shows either the history list or the result pager. */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.search.SearchFragment$setupHistory$3", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchViewVisibilityCoroutine extends fb.i_2 implements nb.p_2 {
    public boolean showHistory;
    public final SearchFragment fragment;

    public SearchViewVisibilityCoroutine(SearchFragment searchFragment, db.d_2<? super SearchViewVisibilityCoroutine> continuation) {
        super(2, (db.d_2) continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        SearchViewVisibilityCoroutine searchViewVisibilityCoroutine = new SearchViewVisibilityCoroutine(this.fragment, continuation);
        // Unboxes the Boolean; a null argument throws a NullPointerException here.
        searchViewVisibilityCoroutine.showHistory = (Boolean) obj;
        return searchViewVisibilityCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        Boolean show = (Boolean) obj;
        show.booleanValue();
        return ((SearchViewVisibilityCoroutine) c((db.d_2) obj2, show)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean z = this.showHistory;
        SearchFragment searchFragment = this.fragment;
        View epoxyRecyclerView = SearchFragment.getBinding(searchFragment).epoxyRecyclerView;
        ob.k_2.d(epoxyRecyclerView, "epoxyRecyclerView");
        // 0 is View.VISIBLE and 8 is View.GONE, so true shows the history list and removes the
        // pager from layout entirely; false does the reverse.
        epoxyRecyclerView.setVisibility(z ? 0 : 8);
        View viewPager = SearchFragment.getBinding(searchFragment).viewPager;
        ob.k_2.d(viewPager, "viewPager");
        viewPager.setVisibility(!z ? 0 : 8);
        return Za.s_2.a;
    }
}
