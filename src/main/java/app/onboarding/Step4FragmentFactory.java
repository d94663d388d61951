/*
 * Creates the fourth onboarding step on demand, returning a new OnboardingStep4Fragment from every
 * create call with no caching.
 */
package app.onboarding;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;
import com.dranovel.nomadmusix.ui.onboarding.OnboardingStep4Fragment;

import app.functions.Function0;

public final class Step4FragmentFactory implements Function0 {
    @Override // app.functions.Function0
    public final Object create() {
        boolean z = OnboardingActivity.isActive;
        return new OnboardingStep4Fragment();
    }
}
