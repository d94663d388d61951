package common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The screens of a tabbed ViewPager2, one per page. A page keeps its id (its title) when the pages
 * are reordered, so its screen moves with it rather than being built again.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public List<? extends PagerItem> pages;

    public TabPagerAdapter(@NonNull Fragment fragment, List<? extends PagerItem> pages) {
        super(fragment);
        this.pages = pages;
    }

    /** The pages were replaced (set pages first). */
    @SuppressWarnings("NotifyDataSetChanged")
    public void notifyPagesChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages.get(position).createFragment();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        return pages.get(position).title;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (PagerItem page : pages) {
            if (page.title == itemId) return true;
        }
        return false;
    }
}
