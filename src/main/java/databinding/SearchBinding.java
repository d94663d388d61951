/*
 * Gives the search layout's views typed handles. inflate creates the tree under the given parent
 * and passes it to bind, which finds the five children by id and stores them with the root.
 * Binding either returns every view or throws on the first id the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dranovel.nomadmusix.ui.widgets.CustomSearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dranovel.nomadmusix.R;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of layout search: the search input, the tab chips, the search history list and the
 * pager of result tabs.
 */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomSearchView searchView;
    public final HorizontalScrollView chipScrollView;
    public final ChipGroup chipGroup;
    public final EpoxyRecyclerView epoxyRecyclerView;
    public final ViewPager2 viewPager;

    private SearchBinding(LinearLayout rootView, CustomSearchView searchView, HorizontalScrollView chipScrollView, ChipGroup chipGroup,
            EpoxyRecyclerView epoxyRecyclerView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.chipScrollView = chipScrollView;
        this.chipGroup = chipGroup;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent. Attaching is left to the next step, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBinding bind(View root) {
        // The root must be a LinearLayout. Lookups run left to right, so when several ids are
        // missing, the exception names the first one in this list.
        return new SearchBinding((LinearLayout) root,
                requireView(root, R.id.searchView),
                requireView(root, R.id.chipScrollView),
                requireView(root, R.id.chipGroup),
                requireView(root, R.id.epoxyRecyclerView),
                requireView(root, R.id.viewPager));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The unchecked cast only narrows to View at runtime; a mismatched class is caught by the
        // constructor call's parameter types.
        return (T) view;
    }
}
