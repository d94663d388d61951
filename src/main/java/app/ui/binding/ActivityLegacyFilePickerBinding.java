package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/** View binding of layout activity_legacy_file_picker: the breadcrumb row of the current directory. */
public final class ActivityLegacyFilePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView breadcrumbRecyclerView;

    private ActivityLegacyFilePickerBinding(LinearLayout rootView, RecyclerView breadcrumbRecyclerView) {
        this.rootView = rootView;
        this.breadcrumbRecyclerView = breadcrumbRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLegacyFilePickerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_legacy_file_picker, null, false);
        View breadcrumbRecyclerView = root.findViewById(R.id.breadcrumb_recycler_view);
        if (breadcrumbRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.breadcrumb_recycler_view));
        }
        return new ActivityLegacyFilePickerBinding((LinearLayout) root, (RecyclerView) breadcrumbRecyclerView);
    }
}
