/*
 * Inflates the icon_text layout without a parent and keeps only its ConstraintLayout root, after
 * checking that three child views exist by ID. A missing child ends the lookup and throws a
 * NullPointerException that names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovel.nomadmusix.R;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IconTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * With a null parent, the root's own layout attributes are not resolved against a container, and
   * the caller must add the returned root to one itself.
   */
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.icon_text, null, false);
    int id;
    missingId: {
      id = R.id.backgroundView;
      AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast follows the background lookup; a root of any other type throws ClassCastException
      // at this point.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new IconTextBinding(rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
