/*
 * Each call to d() returns a new ObjectAnimator that animates the bar's "progress" property to 0.
 * With a single value, ofInt starts from the property's current value when the animation begins.
 */
package widgets;

import android.animation.ObjectAnimator;

import com.dranovel.nomadmusix.ui.widgets.FadeProgressBar;

public final class ProgressAnimatorProvider implements nb.a_2 {
    public final FadeProgressBar progressBar;

    public ProgressAnimatorProvider(FadeProgressBar fadeProgressBar) {
        this.progressBar = fadeProgressBar;
    }

    @Override // nb.a_2
    public final Object d() {
        int loadMarker = FadeProgressBar.LOAD_MARKER;
        return ObjectAnimator.ofInt(this.progressBar, "progress", 0);
    }
}
