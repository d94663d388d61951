/*
 * Builds a fast scrollbar for an Epoxy-backed RecyclerView. The track and thumb drawables must be
 * non-null, or requireNonNull throws NullPointerException. They go with the given offset helper
 * and a new ScrollbarAnimator into a new Scrollbar, which this method does not keep.
 */
package cyveren;

import com.dranovel.nomadmusix.R;
import fastscroll.Scrollbar;
import fastscroll.ScrollbarAnimator;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

import java.util.Objects;

public final class CyveRenSetup {
    public static void setUp(Context context, CustomEpoxyRecyclerView recyclerView,
                             ScrollOffsetHelper viewHelper) {
        Drawable dr = Objects.requireNonNull(l.a_2.a(context, R.drawable.fast_scroll_track));
        Drawable thumb = Objects.requireNonNull(l.a_2.a(context, R.drawable.fast_scroll_thumb));
        l.a_2.a(recyclerView.getContext(), R.drawable.fast_scroll_background);
        l.a_2.a(recyclerView.getContext(), R.drawable.fast_scroll_bubble);
        new Scrollbar(recyclerView, viewHelper, thumb, dr,
                new ScrollbarAnimator(recyclerView));
    }
}
