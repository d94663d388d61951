/*
 * Wraps one inflated file picker directory page, exposing its entry list and empty-state text.
 * There is no bind method, so only a freshly inflated tree can be wrapped. inflate resolves both
 * ids itself through requireView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * View binding of layout fragment_legacy_file_picker (one directory of the file picker): the list
 * of its entries and the view shown when it has none.
 */
public final class LegacyFilePickerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    private LegacyFilePickerBinding(FrameLayout rootView, RecyclerView recyclerView, TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LegacyFilePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated root for the FrameLayout cast,
        // while the parent still supplies layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_legacy_file_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LegacyFilePickerBinding((FrameLayout) root,
                requireView(root, R.id.file_recycler_view),
                requireView(root, R.id.empty_view));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The thrown exception carries the id's full resource name. The first missing id in
            // argument order ends the call before any binding exists.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
