package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewbinding.Binding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

/**
 * View binding of layout fragment_folder: the top ad area over the list of the folder's tracks.
 */
public final class FragmentFolderBinding implements Binding {
    public final CoordinatorLayout rootView;
    public final TopNativeAdView topAdView;
    public final EpoxyRecyclerView recyclerView;

    private FragmentFolderBinding(CoordinatorLayout rootView, TopNativeAdView topAdView, EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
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
        return new FragmentFolderBinding((CoordinatorLayout) root,
                requireView(root, R.id.top_ad_view),
                requireView(root, R.id.recycler_view));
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
