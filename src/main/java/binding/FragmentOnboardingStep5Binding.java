/*
 * Inflates the last onboarding page and wraps its root LinearLayout as a ViewBinding; the binding
 * only holds the root and adds no view lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/** View binding of the last onboarding page (fragment_onboarding_step5). */
public final class FragmentOnboardingStep5Binding implements ViewBinding {
    public final LinearLayout rootView;

    private FragmentOnboardingStep5Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOnboardingStep5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root's layout params come from parent
        // without adding it; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_step5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOnboardingStep5Binding((LinearLayout) root);
    }
}
