/*
 * Ad frame listener for the tag editor. When its action fires, it sets the banner ad placeholder
 * to GONE, so the placeholder no longer takes space in the layout.
 */
package app.tageditor;

import advertising.AdFrameLayout;
import app.ui.binding.ActivityTagEditorBinding;

import android.view.View;

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

public final class HideBannerAdCallback implements AdFrameLayout.Listener {
    public final TagEditorActivity activity;

    public HideBannerAdCallback(TagEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // A null binding throws, so the callback must not fire before the activity has its
        // binding.
        ActivityTagEditorBinding binding = this.activity.binding;
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        final View bannerAdPlaceholder = binding.bannerAdPlaceholder;
        bannerAdPlaceholder.setVisibility(View.GONE);
    }
}
