package p3;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.mvrx.ActivityViewModelContext;

/**
 * Mavericks' ActivityViewModelContext(activity, args) under the short name LibraryTabBaseFragment's
 * decompiled files use: a view model shared by the activity's screens.
 */
public final class a_2 {
    public final ActivityViewModelContext context;

    public a_2(FragmentActivity activity, Object args) {
        this.context = new ActivityViewModelContext(activity, args, activity, activity.getSavedStateRegistry());
    }
}
