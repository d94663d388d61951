package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * View binding of layout activity_legacy_file_picker: the breadcrumb row of the current directory,
 * the list of its entries and the button that selects it.
 */
public final class ActivityLegacyFilePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView breadcrumbRecyclerView;
    public final RecyclerView entriesRecyclerView;
    public final Button selectButton;

    private ActivityLegacyFilePickerBinding(LinearLayout rootView, RecyclerView breadcrumbRecyclerView,
            RecyclerView entriesRecyclerView, Button selectButton) {
        this.rootView = rootView;
        this.breadcrumbRecyclerView = breadcrumbRecyclerView;
        this.entriesRecyclerView = entriesRecyclerView;
        this.selectButton = selectButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLegacyFilePickerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_legacy_file_picker, null, false);
        return new ActivityLegacyFilePickerBinding((LinearLayout) root,
                requireView(root, R.id.breadcrumb_recycler_view),
                requireView(root, R.id.entries_recycler_view),
                requireView(root, R.id.select_button));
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
