/*
 * Collects the views of the legacy file picker screen from one inflation of its layout. inflate
 * finds each child by id through requireView and hands the views to the private constructor, which
 * keeps them in final fields for the life of that tree. If an id is missing, inflate throws a
 * NullPointerException naming it, so no half-built binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.widgets.CustomFloatingActionButton;

/**
 * View binding of layout activity_legacy_file_picker: the toolbar, the breadcrumb row of the current
 * directory, the container of its fragment, the view shown without the storage permission and the
 * button that picks.
 */
public final class ActivityLegacyFilePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView breadcrumbRecyclerView;
    public final FrameLayout fileContainer;
    public final TextView permissionView;
    public final CustomFloatingActionButton fab;

    private ActivityLegacyFilePickerBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView breadcrumbRecyclerView,
            FrameLayout fileContainer, TextView permissionView, CustomFloatingActionButton fab) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.breadcrumbRecyclerView = breadcrumbRecyclerView;
        this.fileContainer = fileContainer;
        this.permissionView = permissionView;
        this.fab = fab;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * It inflates without a parent or attaching, so the caller decides where the tree goes.
     */
    public static ActivityLegacyFilePickerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_legacy_file_picker, null, false);
        // The root must be a LinearLayout or this cast throws. fileContainer is read from the id
        // file_picker_container, so the field and id names differ; search by the id when tracing
        // it in the layout.
        return new ActivityLegacyFilePickerBinding((LinearLayout) root,
                requireView(root, R.id.toolbar),
                requireView(root, R.id.breadcrumb_recycler_view),
                requireView(root, R.id.file_picker_container),
                requireView(root, R.id.permission_view),
                requireView(root, R.id.fab));
    }

    /**
     * A missing view fails here, and a view of the wrong type fails at the call in inflate through
     * the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
