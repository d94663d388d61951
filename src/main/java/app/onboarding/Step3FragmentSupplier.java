/*
 * Function0 whose create returns a newly built OnboardingStep3Fragment on each call, keeping no
 * state between calls.
 */
package app.onboarding;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;
import com.dranovel.nomadmusix.ui.onboarding.OnboardingStep3Fragment;

import app.functions.Function0;

public final class Step3FragmentSupplier implements Function0 {
    @Override // app.functions.Function0
    public final Object create() {
        boolean z = OnboardingActivity.isActive;
        return new OnboardingStep3Fragment();
    }
}
