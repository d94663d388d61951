package B6;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Material's NavigationBarView, for its two listener types under the short names the decompiled
 * files use.
 */
public final class g_2 {
    private g_2() {
    }

    /** NavigationBarView.OnItemSelectedListener. */
    public interface a_2 extends NavigationBarView.OnItemSelectedListener {
    }

    /** NavigationBarView.OnItemReselectedListener. */
    public interface b_2 extends NavigationBarView.OnItemReselectedListener {
    }
}
