/*
 * Inflates the add-tracks screen and keeps direct references to its six working views, so callers
 * skip repeated lookups. inflate builds the tree and hands its root to bind, which resolves each
 * id through requireView and passes the views to the private constructor. bind can also wrap a
 * tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.viewbinding.Binding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dranovel.nomadmusix.R;

/**
 * View binding of layout fragment_add_tracks_to_playlist: the toolbar, the filter field, the
 * select-all check box, the list of tracks with its empty message, and the add button.
 */
public final class AddTracksToPlaylistBinding implements Binding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText filterEditText;
    public final CheckBox checkBox;
    public final EpoxyRecyclerView recyclerView;
    public final TextView emptyView;
    public final Button addButton;

    private AddTracksToPlaylistBinding(LinearLayout rootView, Toolbar toolbar, EditText filterEditText, CheckBox checkBox,
            EpoxyRecyclerView recyclerView, TextView emptyView, Button addButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.filterEditText = filterEditText;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AddTracksToPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root, which bind casts, rather
        // than the parent. The parent still supplies layout params for the root's XML attributes.
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_add_tracks_to_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddTracksToPlaylistBinding bind(View root) {
        // Arguments are evaluated left to right, so if several ids are absent the exception names
        // the first one in this list. The root must be a LinearLayout or the cast throws
        // ClassCastException.
        return new AddTracksToPlaylistBinding((LinearLayout) root,
                requireView(root, R.id.toolbar),
                requireView(root, R.id.add_tracks_filter),
                requireView(root, R.id.add_tracks_select_all),
                requireView(root, R.id.recycler_view),
                requireView(root, R.id.add_tracks_empty),
                requireView(root, R.id.add_tracks_add_button));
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
