package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the onboarding step 2 page; OnboardingStep2Fragment checks its views. */
public final class FragmentOnboardingStep2Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentOnboardingStep2Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
