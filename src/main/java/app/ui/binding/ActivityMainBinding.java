/*
 * Holds the main screen's views, taken from one inflation of activity_main. inflate looks each
 * child up by id through requireView and passes them with the root to the private constructor. The
 * fields are final, so they stay tied to that tree. If any id is absent, inflate throws a
 * NullPointerException naming it before a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.widgets.FadeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout activity_main: the tab screens' container, the scrim, the player sheet with
 * its fragment container, and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the root CoordinatorLayout, and it is what getRoot returns.
     */
    public final CoordinatorLayout rootView;
    public final FrameLayout mainFragmentContainer;
    public final FadeView playerScrim;
    public final FrameLayout playerSheet;
    public final FrameLayout playerFragmentContainer;
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(CoordinatorLayout rootView, FrameLayout mainFragmentContainer, FadeView playerScrim,
            FrameLayout playerSheet, FrameLayout playerFragmentContainer, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.mainFragmentContainer = mainFragmentContainer;
        this.playerScrim = playerScrim;
        this.playerSheet = playerSheet;
        this.playerFragmentContainer = playerFragmentContainer;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * It inflates with no parent and does not attach, so the tree is free until the caller places
     * it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The layout's root must be a CoordinatorLayout, or this cast throws a ClassCastException.
        return new ActivityMainBinding((CoordinatorLayout) root,
                requireView(root, R.id.main_fragment_container),
                requireView(root, R.id.player_scrim),
                requireView(root, R.id.player_sheet),
                requireView(root, R.id.player_fragment_container),
                requireView(root, R.id.bottom_navigation));
    }

    /**
     * The unchecked cast hands back the type each constructor slot expects. A view of another type
     * fails at the call in inflate, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The id's resource name is put in the message so the missing view can be found in the
            // layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
