package com.dranovel.nomadmusix.ui.onboarding

import binding.FragmentOnboardingStep5Binding
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment

/** Last onboarding page: asks for access to the device's music, which the start button requests. */
class OnboardingStep5Fragment :
    BaseAppFragment<FragmentOnboardingStep5Binding>(FragmentOnboardingStep5Binding::inflate, false)
