/*
 * Inflates the native_ad layout, whose root must be a NativeAdView, and resolves the ad's
 * call-to-action button, headline, icon and MediaView by ID. The inflated view is not added to the
 * AdViewContainer passed in; that container only supplies layout params during inflation. The
 * first missing ID, including the ad label, which must exist although no field holds it, stops the
 * lookup with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.exitdialog.AdViewContainer;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final MaterialButton callToActionButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MediaView mediaView;

  public NativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull MaterialButton callToActionButton, @NonNull TextView headlineText,
      @NonNull AppCompatImageView iconView, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.iconView = iconView;
    this.mediaView = mediaView;
  }

  /**
   * Returns a binding whose root is not attached to anything, so the caller must add getRoot to a
   * container for the ad to appear.
   */
  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull AdViewContainer parent) {
    View rootView = inflater.inflate(R.layout.native_ad, parent, false);
    int id;
    missingId: {
      // Checked first, so a layout without the label fails here before any of the kept views are
      // looked up.
      id = R.id.adLabelText;
      TextView adLabelText = ViewBindings.findChildViewById(rootView, id);
      if (adLabelText == null) {
        break missingId;
      }

      id = R.id.callToActionButton;
      MaterialButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      // The icon is looked up under R.id.adIconView but stored in the iconView field.
      id = R.id.adIconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The inflated root is cast to NativeAdView, so the layout's top element must be that type;
      // otherwise ClassCastException is thrown after every lookup has passed.
      return new NativeAdBinding((NativeAdView) rootView, callToActionButton, headlineText,
          iconView, mediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as NativeAdView so callers can use its ad-specific methods
   * without a cast.
   */
  @NonNull
  public NativeAdView getRootView() {
    return rootView;
  }

  /** getRootView under the name the exit dialog calls. */
  @NonNull
  public NativeAdView getNativeAdView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
