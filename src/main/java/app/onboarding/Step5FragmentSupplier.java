/*
 * Supplies the fifth onboarding step as a new OnboardingStep5Fragment per create call, sharing no
 * instance between callers.
 */
package app.onboarding;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;
import com.dranovel.nomadmusix.ui.onboarding.OnboardingStep5Fragment;

import app.functions.Function0;

public final class Step5FragmentSupplier implements Function0 {
    @Override // app.functions.Function0
    public final Object create() {
        boolean z = OnboardingActivity.isActive;
        return new OnboardingStep5Fragment();
    }
}
