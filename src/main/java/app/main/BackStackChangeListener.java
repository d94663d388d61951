/*
 * Whenever a() runs, the owner's fragment manager is asked for its primary navigation fragment.
 * That fragment becomes the owner's current fragment only if it has a tag.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.H_2;

public final class BackStackChangeListener implements H_2.m_2 {

    public final MainNavController owner;

    public BackStackChangeListener(MainNavController mainNavController) {
        this.owner = mainNavController;
    }

    @Override
    public final void a() {
        MainNavController owner = this.owner;
        Fragment primaryFragment = owner.fragmentManager.getPrimaryNavigationFragment();
        if (primaryFragment != null) {
            String tag = primaryFragment.getTag();
            // A null tag, or a tag for which wb.o_2.h with "_nav#" returns false, leaves the
            // current fragment unchanged.
            if (tag != null && wb.o_2.h(tag, "_nav#", false)) {
                owner.setCurrentFragment(primaryFragment);
            }
        }
    }
}
