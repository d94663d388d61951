/*
 * Keeps a FrameLayout root, a title TextView, a ShapeableImageView cover and a MarqueeTextView
 * track name, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranovel.nomadmusix.ui.widgets.MarqueeTextView;

public final class CoverItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final MarqueeTextView trackNameText;

  /**
   * Performs no lookup or null check. Callers must pass views in the parameter order shown, since
   * two parameters share the ShapeableImageView type and two share AppCompatImageButton, so
   * swapping them would still compile.
   */
  public CoverItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout coverContainer,
      @NonNull AppCompatImageButton playButton, @NonNull AppCompatImageButton moreButton,
      @NonNull TextView titleText, @NonNull ShapeableImageView artworkView,
      @NonNull ShapeableImageView coverImage, @NonNull MarqueeTextView trackNameText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.trackNameText = trackNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
