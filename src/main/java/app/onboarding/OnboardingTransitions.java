/*
 * Removes a transition override of type 0 from the given onboarding activity.
 */
package app.onboarding;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;

public final class OnboardingTransitions {
    public static void clearOverrideTransition(OnboardingActivity onboardingActivity) {
        onboardingActivity.clearOverrideActivityTransition(0);
    }
}
