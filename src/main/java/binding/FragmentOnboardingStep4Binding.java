package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the onboarding step 4 page; OnboardingStep4Fragment checks its views. */
public final class FragmentOnboardingStep4Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentOnboardingStep4Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
