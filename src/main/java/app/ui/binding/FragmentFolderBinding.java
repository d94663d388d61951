/*
 * Wraps the inflated folder screen, whose root is a CoordinatorLayout, exposing the top ad view,
 * the track list and the toolbar. inflate creates the tree and delegates to bind. bind checks each
 * of the three ids through requireView before the private constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewbinding.Binding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

/**
 * View binding of layout fragment_folder: the top ad area over the list of the folder's tracks, and
 * a toolbar (gone unless the screen shows it).
 */
public final class FragmentFolderBinding implements Binding {
    public final CoordinatorLayout rootView;
    public final TopNativeAdView topAdView;
    public final EpoxyRecyclerView recyclerView;
    public final Toolbar toolbar;

    private FragmentFolderBinding(CoordinatorLayout rootView, TopNativeAdView topAdView, EpoxyRecyclerView recyclerView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.topAdView = topAdView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFolderBinding bind(View root) {
        // The cast demands a CoordinatorLayout root; a layout with any other root type throws
        // ClassCastException.
        return new FragmentFolderBinding((CoordinatorLayout) root,
                requireView(root, R.id.top_ad_view),
                requireView(root, R.id.recycler_view),
                requireView(root, R.id.toolbar));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        // The thrown exception names the first missing id in argument order, and later lookups do
        // not run.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
