/*
 * Wraps the inflated search results list, whose layout root is itself the RecyclerView, so no
 * child lookup is needed. inflate optionally attaches the root, and bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.Binding;

import com.dranovel.nomadmusix.R;

/** View binding of layout search_result: the list of one search tab's results. */
public final class SearchResultBinding implements Binding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private SearchResultBinding(RecyclerView rootView) {
        this.rootView = rootView;
        // Both fields hold the same object, the root, so either name reaches one list.
        this.recyclerView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultBinding bind(View root) {
        // The cast throws ClassCastException if the layout's root is not a RecyclerView.
        return new SearchResultBinding((RecyclerView) root);
    }
}
