/*
 * Pairs a search tab with the factory that creates its page fragment, with value-style equals,
 * hashCode and toString over those two fields.
 */
package app.search;

import androidx.fragment.app.Fragment;

public final class SearchViewPagerItem {
    public final nb.a_2<Fragment> createFragmentDelegate;
    public final SearchTab tab;

    public SearchViewPagerItem(SearchTab searchTab, nb.a_2<? extends Fragment> function0) {
        this.tab = searchTab;
        // Stored under the narrower type by an unchecked cast; results of d are still Fragments
        // because the parameter's bound requires it.
        this.createFragmentDelegate = (nb.a_2<Fragment>) function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchViewPagerItem)) {
            return false;
        }
        SearchViewPagerItem searchViewPagerItem = (SearchViewPagerItem) obj;
        if (this.tab != searchViewPagerItem.tab) {
            return false;
        }
        if (!ob.k_2.a(this.createFragmentDelegate, searchViewPagerItem.createFragmentDelegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a tab hash of 7 and a factory hash of 5 give 7 * 31 + 5 = 222.
        return this.createFragmentDelegate.hashCode() + (this.tab.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchViewPagerItem(tab=" + this.tab + ", createFragmentDelegate=" + this.createFragmentDelegate + ")";
    }
}
