/*
 * Wraps the inflated purchase screen, exposing the buy control with its price and subtitle texts,
 * the continue-free and restore buttons, the progress indicator, the status text and the offer
 * countdown. inflate builds the tree with no parent and resolves eight ids through requireView
 * before the private constructor stores them. There is no bind method for trees inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * View binding of layout activity_purchasing: the buy button with its price label and subtitle, the
 * continue-free button, the progress indicator or status text, the restore button and the
 * special-offer countdown.
 */
public final class PurchasingBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The buy control is typed LinearLayout, not Button. The view carrying this id must be a
     * LinearLayout, or passing it to the constructor throws ClassCastException.
     */
    public final LinearLayout buyButton;
    public final TextView buyButtonPrice;
    public final TextView buyButtonSubtitle;
    public final Button continueUseButton;
    public final ProgressBar progressIndicator;
    public final TextView statusText;
    public final Button restoreButton;
    public final TextView specialOfferTimer;

    private PurchasingBinding(LinearLayout rootView, LinearLayout buyButton, TextView buyButtonPrice,
            TextView buyButtonSubtitle, Button continueUseButton, ProgressBar progressIndicator,
            TextView statusText, Button restoreButton, TextView specialOfferTimer) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.buyButtonPrice = buyButtonPrice;
        this.buyButtonSubtitle = buyButtonSubtitle;
        this.continueUseButton = continueUseButton;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.restoreButton = restoreButton;
        this.specialOfferTimer = specialOfferTimer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PurchasingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params,
        // so its size is decided by whatever container it is later set into. Nothing is attached
        // here.
        View root = inflater.inflate(R.layout.activity_purchasing, null, false);
        return new PurchasingBinding((LinearLayout) root,
                requireView(root, R.id.buyButton),
                requireView(root, R.id.buyButtonPrice),
                requireView(root, R.id.buyButtonSubtitle),
                requireView(root, R.id.continueUseButton),
                requireView(root, R.id.progressIndicator),
                requireView(root, R.id.statusText),
                requireView(root, R.id.restoreButton),
                requireView(root, R.id.specialOfferTimer));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
