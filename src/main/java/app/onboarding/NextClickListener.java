/*
 * Moves the onboarding pager forward by one page when Next is clicked, after logging an analytics
 * click named for the page being left. The listener reads the activity's binding and page list,
 * and both must already be set: a null value throws an uninitialized-property exception before any
 * page change.
 */
package app.onboarding;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.collections2.Intrinsics;
import app.ui.binding.ActivityOnboardingBinding;
import analytics.Screens;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;

import java.util.List;

public final class NextClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public NextClickListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnboardingActivity onboardingActivity = this.activity;
        ActivityOnboardingBinding activityOnboardingBinding = onboardingActivity.binding;
        if (activityOnboardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = activityOnboardingBinding.viewPager.getCurrentItem();
        // Pages 0, 1 and 2 log next1, next2 and next3; any later page logs nothing but can still
        // advance.
        if (currentItem != 0) {
            if (currentItem != 1) {
                if (currentItem == 2) {
                    Screens.OnboardingScreen.INSTANCE.click("next3").log();
                }
            } else {
                Screens.OnboardingScreen.INSTANCE.click("next2").log();
            }
        } else {
            Screens.OnboardingScreen.INSTANCE.click("next1").log();
        }
        List<?> list = onboardingActivity.pages;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerItems");
            throw null;
        } else if (currentItem < CollectionsKt.getLastIndex(list)) {
            ActivityOnboardingBinding activityOnboardingBinding2 = onboardingActivity.binding;
            if (activityOnboardingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityOnboardingBinding2.viewPager.setCurrentItem(currentItem + 1);
        }
    }
}
