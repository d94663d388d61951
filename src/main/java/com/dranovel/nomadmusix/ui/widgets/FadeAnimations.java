package com.dranovel.nomadmusix.ui.widgets;

import android.view.View;

/** The fade of FadeView and FadeProgressBar: alpha to 1 then VISIBLE, or to 0 then the given visibility. */
final class FadeAnimations {
    private FadeAnimations() {
    }

    static void fadeTo(View view, int visibility) {
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(FadeView.FADE_DURATION_MS).withEndAction(null).start();
        } else {
            view.animate().alpha(0f).setDuration(FadeView.FADE_DURATION_MS)
                    .withEndAction(() -> view.setVisibility(visibility)).start();
        }
    }
}
