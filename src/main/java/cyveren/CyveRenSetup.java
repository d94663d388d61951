package cyveren;

import fastscroll.Scrollbar;
import fastscroll.ScrollbarAnimator;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

import java.util.Objects;

public final class CyveRenSetup {
    public static void setUp(Context context, CustomEpoxyRecyclerView recyclerView,
                             ScrollOffsetHelper viewHelper) {
        // Both drawables are required, and requireNonNull throws NullPointerException if either
        // lookup returns null.
        Drawable dr = Objects.requireNonNull(l.a_2.a(context, 2131230953));
        Drawable thumb = Objects.requireNonNull(l.a_2.a(context, 2131230954));
        l.a_2.a(recyclerView.getContext(), 2131230821);
        l.a_2.a(recyclerView.getContext(), 2131230819);
        // This method does not store the Scrollbar.
        new Scrollbar(recyclerView, viewHelper, thumb, dr,
                new ScrollbarAnimator(recyclerView));
    }
}
