/*
 * Shows the first onboarding page and makes the link markup in its text open fixed web pages. The
 * nested BindingInflater, handed to the base class, inflates the layout, checks that every
 * expected child exists and returns a binding with the root and the text view. Once the view
 * exists, onViewCreated swaps each URLSpan in that text for a LinkSpan. A LinkSpan's click maps
 * the span's key to a page and opens it through UrlLauncher.
 */
package com.dranovel.nomadmusix.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.FragmentOnboardingStep1Binding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.util.UrlLauncher;

public final class OnboardingStep1Fragment extends BaseAppFragment<FragmentOnboardingStep1Binding> {

    public OnboardingStep1Fragment() {
        super(BindingInflater.INSTANCE, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ViewBinding viewBinding = this.binding;
        // Fails fast with an exception if the base class has not set the binding by this point.
        Intrinsics.checkNotNull(viewBinding);
        FragmentOnboardingStep1Binding fragmentBinding = (FragmentOnboardingStep1Binding) viewBinding;
        CharSequence text = fragmentBinding.text.getText();
        // Text that is not a SpannedString, such as a plain String, skips the rewrite and is left
        // as it is.
        SpannedString spannedString = text instanceof SpannedString ? (SpannedString) text : null;
        if (spannedString != null) {
            // Replace the resource's URL spans with spans that resolve link keys to real pages.
            Spannable s = (Spannable) SpannableString.valueOf(spannedString.toString());
            URLSpan[] spans = (URLSpan[])
                    spannedString.getSpans(
                            0,
                            spannedString.length(),
                            URLSpan.class);
            Intrinsics.checkNotNull(spans);
            // The copy built from toString() has no spans, so after this loop the LinkSpans,
            // placed at the same offsets as the originals, are the only spans on it.
            for (URLSpan span : spans) {
                String urlSpan = span.getURL();
                Intrinsics.checkNotNullExpressionValue(urlSpan, "getURL(...)");
                s.setSpan(
                        new LinkSpan(urlSpan),
                        spannedString.getSpanStart(span),
                        spannedString.getSpanEnd(span),
                        0);
            }

            // LinkMovementMethod lets taps reach the clickable spans; without it onClick never
            // runs.
            fragmentBinding.text.setMovementMethod(LinkMovementMethod.getInstance());
            fragmentBinding.text.setText(s);
        }
    }

    /**
     * A URLSpan whose URL holds a key rather than an address; the key is resolved only when the
     * span is clicked.
     */
    public static final class LinkSpan extends URLSpan {
        public LinkSpan(String url) {
            super(url);
        }

        @Override
        public final void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            String url = getURL();
            Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
            // Locale.ROOT keeps the match independent of the device language; a key of
            // Privacy_Policy lowercases to privacy_policy and opens the privacy page.
            String string = url.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
            String str;
            if (string.equals("privacy_policy")) {
                str = "https://vendor.example/privacy_policy.html";
            } else if (string.equals("terms")) {
                str = "https://vendor.example/terms.html";
            } else {
                str = null;
            }
            // Any other key leaves str null, so the tap does nothing.
            if (str != null) {
                Context view = widget.getContext();
                Intrinsics.checkNotNullExpressionValue(view, "getContext(...)");
                UrlLauncher.openUrl(view, str);
            }
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // super sets the link colour and an underline; clearing the underline afterwards keeps
            // only the colour.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Function reference to the binding's static three-argument inflate; the one INSTANCE is what
     * the fragment's constructor passes to the base class.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater(3, FragmentOnboardingStep1Binding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dranovel/nomadmusix/databinding/FragmentOnboardingStep1Binding;",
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
            // Inflating unattached and adding the view by hand returns the root either way;
            // attachToParent true needs a non-null parent.
            View root = inflater.inflate(R.layout.fragment_onboarding_step1, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // Every required child view must exist; id holds the one currently being checked.
            int id;
            // The first missing view breaks to the throw with id still on it: if featureIcon3 is
            // absent, image, featureIcon1 and featureIcon2 pass and the message names
            // featureIcon3.
            requiredViews:
            {
                id = R.id.image;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.featureIcon1;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.featureIcon2;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.featureIcon3;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.featureIcon4;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break requiredViews;
                }
                id = R.id.text;
                // text is the one child kept in the binding; the other lookups only check that the
                // views are present.
                TextView text = (TextView) ViewBindings.findChildViewById(root, id);
                if (text == null) {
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
                // The root must be a ConstraintLayout or this cast throws.
                return new FragmentOnboardingStep1Binding((ConstraintLayout) root, text);
            }
            // Turns the numeric id into its resource name for the message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
