package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view (a scrim or an overlay) that fades in and out instead of appearing at once. */
public class FadeView extends FrameLayout {
    static final long FADE_DURATION_MS = 200;

    /** The visibility the running or last fade ends at. */
    private int targetVisibility;

    public FadeView(Context context) {
        this(context, null);
    }

    public FadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        targetVisibility = getVisibility();
    }

    /** Fades view to visibility: to VISIBLE from transparent, else out and then hidden. */
    public static void setFadeVisibility(FadeView view, int visibility) {
        view.fadeTo(visibility);
    }

    void fadeTo(int visibility) {
        if (visibility == targetVisibility) {
            return;
        }
        targetVisibility = visibility;
        FadeAnimations.fadeTo(this, visibility);
    }
}
