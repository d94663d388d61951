/*
 * Shows the third onboarding page, with no logic of its own beyond the base fragment's handling of
 * its binding. The nested BindingInflater, given to the base class in the constructor, inflates
 * the step-three layout. It verifies four child views in a fixed order and wraps the root in a
 * binding. If any view is absent, it throws instead of returning.
 */
package com.dranovel.nomadmusix.ui.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.FragmentOnboardingStep3Binding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStep3Fragment extends BaseAppFragment<FragmentOnboardingStep3Binding> {

    public OnboardingStep3Fragment() {
        super(BindingInflater.INSTANCE, false);
    }

    /**
     * Function reference whose one INSTANCE serves every fragment of this class; it stands for the
     * binding's static inflate taking inflater, parent and attach flag.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater(3, FragmentOnboardingStep3Binding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dranovel/nomadmusix/databinding/FragmentOnboardingStep3Binding;",
                0);

        public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater inflater = (LayoutInflater) obj;
            ViewGroup parent = (ViewGroup) obj2;
            boolean attachToParent = (Boolean) obj3;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Passing false here and calling addView afterwards means the root comes back
            // unattached unless attachToParent asks otherwise, in which case parent must not be
            // null.
            View root = inflater.inflate(R.layout.fragment_onboarding_step3, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // Every required child view must exist; id holds the one currently being checked.
            int id;
            // Checks run image, subtitle, textContainer, then titleText; the first miss skips the
            // return, and id still holds that view for the message.
            requiredViews:
            {
                id = R.id.image;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.subtitle;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.textContainer;
                if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.titleText;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                // None of the looked-up views is kept; only the root goes into the binding, cast
                // to ConstraintLayout.
                return new FragmentOnboardingStep3Binding((ConstraintLayout) root);
            }
            // getResourceName gives the readable name of the id whose lookup failed.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
