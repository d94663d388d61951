/*
 * Wraps the fragment_library layout in typed view references. inflate builds the tree and then
 * calls bind, which looks up the five children by id and hands them, with the root, to a private
 * constructor. Every lookup must succeed, or binding stops with an exception naming the missing
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.library.TopNativeAdView;
import com.dranovel.nomadmusix.ui.widgets.CustomAppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_library: the app bar (top ad area, tab strip, tab-settings button)
 * over the pager of the library tabs.
 */
public final class LibraryFragmentBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CustomAppBarLayout appBarLayout;
    public final TopNativeAdView topAdView;
    public final TabLayout tabLayout;
    public final ImageButton tabSettingsButton;
    public final ViewPager2 pager;

    private LibraryFragmentBinding(CoordinatorLayout rootView, CustomAppBarLayout appBarLayout, TopNativeAdView topAdView,
            TabLayout tabLayout, ImageButton tabSettingsButton, ViewPager2 pager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.topAdView = topAdView;
        this.tabLayout = tabLayout;
        this.tabSettingsButton = tabSettingsButton;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LibraryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's layout_ attributes resolve against that parent
        // without attaching it yet. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_library, parent, false);
        if (attachToParent) {
            // Adding the root here keeps the layout params it got above. With attachToParent true
            // and a null parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LibraryFragmentBinding bind(View root) {
        // bind also serves roots inflated elsewhere. The root must be a CoordinatorLayout, and a
        // child of the wrong class fails with ClassCastException at this call.
        return new LibraryFragmentBinding((CoordinatorLayout) root,
                requireView(root, R.id.app_bar_layout),
                requireView(root, R.id.top_ad_view),
                requireView(root, R.id.tab_layout),
                requireView(root, R.id.tab_settings_button),
                requireView(root, R.id.pager));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
