package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

/**
 * View binding of the library tabs' layouts fragment_library_tab_base and
 * fragment_library_tab_base_shared_view_pool: the list, the stubs of the permission and no-tracks
 * placeholders, and the root the custom view is added to.
 */
public final class FragmentLibraryTabBaseBinding implements t2.a_2 {
    public final FrameLayout rootLayout;
    public final CustomEpoxyRecyclerView epoxyRecyclerView;
    /** The list, under the name the genres list's scroller label and the folders tab's label read it by. */
    public final CustomEpoxyRecyclerView recyclerView;
    public final ViewStub permissionPlaceholderStub;
    public final ViewStub noTracksOnDevicePlaceholderStub;

    private FragmentLibraryTabBaseBinding(FrameLayout rootLayout, CustomEpoxyRecyclerView epoxyRecyclerView,
            ViewStub permissionPlaceholderStub, ViewStub noTracksOnDevicePlaceholderStub) {
        this.rootLayout = rootLayout;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.recyclerView = epoxyRecyclerView;
        this.permissionPlaceholderStub = permissionPlaceholderStub;
        this.noTracksOnDevicePlaceholderStub = noTracksOnDevicePlaceholderStub;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentLibraryTabBaseBinding bind(View root) {
        return new FragmentLibraryTabBaseBinding((FrameLayout) root,
                requireView(root, R.id.epoxy_recycler_view),
                requireView(root, R.id.permission_placeholder_stub),
                requireView(root, R.id.no_tracks_on_device_placeholder_stub));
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
