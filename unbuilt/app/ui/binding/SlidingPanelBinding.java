/*
 * Binds an already inflated FrameLayout panel: bind finds a content frame, a drag handle and an
 * included promo card by ID, then resolves five views inside that card and wraps them in a nested
 * PromoCardBinding. Two labeled blocks nest, so a miss among the outer lookups reports a panel ID
 * while a miss inside the card reports a card ID. In either case a NullPointerException names the
 * missing resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranovel.nomadmusix.R;

public final class SlidingPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A binding object for the included card, created during bind, not a View itself.
   */
  @NonNull
  public final PromoCardBinding promoCard;

  public SlidingPanelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull PromoCardBinding promoCard) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.promoCard = promoCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Neither inflates nor attaches. rootView must be a FrameLayout and the card view a
   * ConstraintLayout, or the casts near the end throw ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static SlidingPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      TextView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.promoCard;
      // Fetched as a plain View and then used as the search root for the card's own children, so
      // those lookups cover only the card's subtree.
      View promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      // Views of the included card are looked up inside it and reported by its own resources.
      int promoId;
      // promoId is tracked apart from id, so the message names the missing card child; reporting
      // id would instead name promoCard, the last panel ID set.
      missingPromoId: {
        promoId = R.id.adLabelText;
        TextView adLabelText = ViewBindings.findChildViewById(promoCard, promoId);
        if (adLabelText == null) {
          break missingPromoId;
        }

        promoId = R.id.promoTitleText;
        TextView promoTitleText = ViewBindings.findChildViewById(promoCard, promoId);
        if (promoTitleText == null) {
          break missingPromoId;
        }

        promoId = R.id.promoButton;
        MaterialButton promoButton = ViewBindings.findChildViewById(promoCard, promoId);
        if (promoButton == null) {
          break missingPromoId;
        }

        promoId = R.id.promoBodyText;
        TextView promoBodyText = ViewBindings.findChildViewById(promoCard, promoId);
        if (promoBodyText == null) {
          break missingPromoId;
        }

        promoId = R.id.promoImage;
        ShapeableImageView promoImage = ViewBindings.findChildViewById(promoCard, promoId);
        if (promoImage == null) {
          break missingPromoId;
        }

        // The card root is cast to ConstraintLayout only here, once all five card lookups have
        // succeeded.
        PromoCardBinding binding_promoCard = new PromoCardBinding((ConstraintLayout) promoCard,
            promoTitleText, promoButton, promoBodyText, promoImage);

        return new SlidingPanelBinding((FrameLayout) rootView, contentFrame, binding_promoCard);
      }
      // Reached only after a card lookup fails; it throws first, so the outer block's throw below
      // never runs for that case.
      String missingPromoId = promoCard.getResources().getResourceName(promoId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingPromoId));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
