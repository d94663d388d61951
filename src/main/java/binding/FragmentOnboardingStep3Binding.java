package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the onboarding step 3 page; OnboardingStep3Fragment checks its views. */
public final class FragmentOnboardingStep3Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentOnboardingStep3Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
