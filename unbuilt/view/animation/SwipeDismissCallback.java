/*
 * A ViewCommand that dismisses a view through a SwipeDismissBehavior. If the behavior's a(view)
 * passes, the view is shifted by its own width, made transparent, and the behavior's listener b,
 * if present, is called. perform returns that same check result.
 */
package view.animation;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import viewcompat.ViewPropertyAnimation;
import viewcompat.ViewSupport;

import accessibility.ViewCommand;

public final class SwipeDismissCallback implements ViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view) {
        boolean isRtl;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean canSwipe = swipeDismissBehavior.a(view);
        if (canSwipe) {
            WeakHashMap<View, ViewPropertyAnimation> animatorMap = ViewSupport.animatorMap;
            // Direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int direction = swipeDismissBehavior.d;
            // d of 0 in RTL or 1 in LTR moves the view left by its width; every other case moves
            // it right. For example, with width 300, d 0 and LTR, the offset is +300.
            view.offsetLeftAndRight((direction == 0 && isRtl) || (direction == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            com.google.android.material.snackbar.f_2 dismissListener = swipeDismissBehavior.b;
            // With no listener set, the view is still moved and hidden.
            if (dismissListener != null) {
                dismissListener.a(view);
            }
        }
        return canSwipe;
    }
}
