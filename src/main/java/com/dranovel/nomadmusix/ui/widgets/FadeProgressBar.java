package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar that fades in and out instead of appearing at once. */
public class FadeProgressBar extends ProgressBar {
    public static final int LOAD_MARKER = 0;

    private int targetVisibility;

    public FadeProgressBar(Context context) {
        this(context, null);
    }

    public FadeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public FadeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        targetVisibility = getVisibility();
    }

    /** Fades bar to visibility: to VISIBLE from transparent, else out and then hidden. */
    public static void fadeToVisibility(FadeProgressBar bar, int visibility) {
        if (visibility == bar.targetVisibility) {
            return;
        }
        bar.targetVisibility = visibility;
        FadeAnimations.fadeTo(bar, visibility);
    }
}
