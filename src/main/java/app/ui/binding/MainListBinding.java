/*
 * Inflates the main_list layout, attaches it to a parent if asked, and resolves the app bar,
 * recycler view and floating action button by ID under a CoordinatorLayout root. The first missing
 * ID ends the lookup and throws a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.widgets.CustomAppBarLayout;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerViewWithSharedPool;
import com.dranovel.nomadmusix.ui.widgets.CustomFloatingActionButton;

public final class MainListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CustomAppBarLayout appBar;

  @NonNull
  public final CustomEpoxyRecyclerViewWithSharedPool recyclerView;

  @NonNull
  public final CustomFloatingActionButton fab;

  public MainListBinding(@NonNull CoordinatorLayout rootView, @NonNull CustomAppBarLayout appBar,
      @NonNull CustomEpoxyRecyclerViewWithSharedPool recyclerView,
      @NonNull CustomFloatingActionButton fab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is otherwise called on
   * it. Inflating with attach false still lets a non-null parent supply layout params for the
   * root.
   */
  @NonNull
  public static MainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.main_list, parent, false);
    // Attaching happens before the lookups, so a failed lookup leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.appBar;
      CustomAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast sits after the app bar lookup, so a missing app bar is reported before a root
      // that is not a CoordinatorLayout would throw ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      CustomEpoxyRecyclerViewWithSharedPool recyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fab;
      CustomFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new MainListBinding(root, appBar, recyclerView, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
