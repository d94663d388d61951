package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the first onboarding page: the root and the body text with its links. */
public final class FragmentOnboardingStep1Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public FragmentOnboardingStep1Binding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
