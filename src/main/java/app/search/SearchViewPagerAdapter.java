/*
 * Backs the search pager with a fixed list of SearchViewPagerItem: the page count is the list
 * size, and page i's fragment comes from calling item i's factory.
 */
package app.search;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class SearchViewPagerAdapter extends B2.c_2 {
    public final List<SearchViewPagerItem> items;

    public SearchViewPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, List<SearchViewPagerItem> list) {
        super(fragmentManager, lifecycle);
        ob.k_2.e(lifecycle, "lifecycle");
        ob.k_2.e(list, "items");
        this.items = list;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final Fragment u(int i) {
        // Each call builds a new fragment; an index outside the list throws.
        return this.items.get(i).createFragmentDelegate.d();
    }
}
