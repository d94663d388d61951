/*
 * Inflates the artwork_item layout into a FrameLayout parent and resolves six required child views
 * by ID into final fields of one binding. inflate adds the new root to the parent first, then
 * looks up each child in a fixed order inside a labeled block. The first miss breaks out, and the
 * method throws a NullPointerException that names the resource of that ID. The constructor does no
 * lookup and uses its arguments as given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranovel.nomadmusix.R;

public final class ArtworkItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView artworkImage;

  @NonNull
  public final TextView subtitleText;

  public ArtworkItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatImageView iconView, @NonNull TextView titleText,
      @NonNull ShapeableImageView artworkImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.artworkImage = artworkImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false returns the layout's own root rather than the parent,
   * which is then added by hand. Because it is added before the lookups, the root stays attached
   * to parent if a lookup throws.
   */
  @NonNull
  public static ArtworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull FrameLayout parent) {
    View rootView = inflater.inflate(R.layout.artwork_item, parent, false);
    parent.addView(rootView);
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Leaving this block normally is possible only through the return; every break falls through
    // to the throw below.
    missingId: {
      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.artworkImage;
      ShapeableImageView artworkImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; otherwise
      // ClassCastException is thrown here, after all six lookups have passed.
      return new ArtworkItemBinding((FrameLayout) rootView, infoContainer, closeButton, iconView,
          titleText, artworkImage, subtitleText);
    }
    // getResourceName turns the numeric ID into its readable type/entry resource name, so a
    // missing close button is reported by the name of R.id.closeButton rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
