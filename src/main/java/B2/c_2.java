/*
 * Sends FragmentStateAdapter's two required calls to abstract methods, so a subclass gives only
 * the page count and each page's fragment; the final overrides stop subclasses from going around
 * them.
 */
package B2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2's FragmentStateAdapter: the decompiled adapters implement c (getItemCount) and
 * u (createFragment).
 */
public abstract class c_2 extends FragmentStateAdapter {
    public c_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int c();

    public abstract Fragment u(int position);

    @Override
    public final int getItemCount() {
        return c();
    }

    /**
     * ViewPager2 asks for positions from 0 to c() minus 1.
     */
    @Override
    public final Fragment createFragment(int position) {
        return u(position);
    }
}
