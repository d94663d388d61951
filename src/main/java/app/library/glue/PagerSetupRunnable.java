/*
 * When run, hands K.n_2.c the value of Db.k_2.a for the library fragment, together with a new
 * PostponedEnterTransitionStarter built for that same fragment.
 */
package app.library.glue;

import androidx.viewpager2.widget.ViewPager2;

import com.dranovel.nomadmusix.ui.library.LibraryFragment;

public final class PagerSetupRunnable implements Runnable {

    public final LibraryFragment fragment;

    public PagerSetupRunnable(ViewPager2 pager, LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LibraryFragment host = this.fragment;
        K.n_2.c(Db.k_2.a(host), null,
            null, new PostponedEnterTransitionStarter(host, null), 3);
    }
}
