/*
 * Animator listener serving two target types chosen by kind. On end, kind 0 sets field c of a
 * HideBottomViewOnScrollBehavior to null, and any other kind sets field x0 of a BottomAppBar to
 * null. On start, kind 1 only casts and null-checks the target, and every other kind defers to the
 * superclass.
 */
package view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    // 0 targets a HideBottomViewOnScrollBehavior, any other value a BottomAppBar
    public final int kind;

    public final Object target;

    public AnimatorCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).c = null;
                return;
            default:
                BottomAppBar bottomAppBar = (BottomAppBar) this.target;
                // getClass acts as a null check, throwing NullPointerException if the target is
                // null.
                bottomAppBar.getClass();
                bottomAppBar.x0 = null;
                return;
        }
    }

    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // The cast and getClass only check type and non-null; nothing else happens on start
            // for this kind.
            case 1:
                ((BottomAppBar) this.target).getClass();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
