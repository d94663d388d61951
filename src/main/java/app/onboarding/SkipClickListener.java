/*
 * Jumps the onboarding pager straight to its last page when Skip is clicked, after logging a skip
 * click. The binding and the page list must both be initialized, or an uninitialized-property
 * exception is thrown.
 */
package app.onboarding;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.collections2.Intrinsics;
import app.ui.binding.ActivityOnboardingBinding;
import analytics.Screens;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;

import java.util.List;

public final class SkipClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public SkipClickListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = OnboardingActivity.isActive;
        OnboardingActivity onboardingActivity = this.activity;
        onboardingActivity.getClass();
        Screens.OnboardingScreen.INSTANCE.click("skip").log();
        ActivityOnboardingBinding activityOnboardingBinding = onboardingActivity.binding;
        if (activityOnboardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is checked before the list, so a missing binding is reported first.
        List<?> list = onboardingActivity.pages;
        if (list != null) {
            // The target is the list's last index: with 5 pages the pager goes to page 4, while an
            // empty list would pass -1.
            activityOnboardingBinding.viewPager.setCurrentItem(CollectionsKt.getLastIndex(list));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerItems");
            throw null;
        }
    }
}
