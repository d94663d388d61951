/*
 * A view binding for the shimmer placeholder. It keeps the root, the body layout, the footer
 * layout and the progress bar. It has no inflate method, so the caller builds the views and passes
 * them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ShimmerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final ProgressBar progressBar;

  /**
   * The text and button parameters are accepted but not stored, so this binding gives no access to
   * them.
   */
  public ShimmerBinding(LinearLayout rootView, LinearLayout bodyLayout,
      LinearLayout footerLayout, ProgressBar progressBar,
      TextView titleText, TextView subtitleText, TextView infoText,
      MaterialButton playButton, MaterialButton shuffleButton) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
