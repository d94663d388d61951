/*
 * A view binding for the artwork item row layout. It holds the cover image, the artwork image, the
 * title text and the subtitle text, with no "more" button. inflate adds the inflated row to the
 * given parent and checks the children in a fixed order. It throws with the name of the first
 * child id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovel.nomadmusix.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ArtworkItemBinding2 implements ViewBinding {

  public final LinearLayout rootView;

  public final AppCompatImageView coverImage;

  public final TextView subtitleText;

  public final ShapeableImageView artworkImage;

  public final TextView titleText;

  public ArtworkItemBinding2(
      LinearLayout rootView,
      AppCompatImageView cardCoverImage,
      TextView listSubtitle,
      ShapeableImageView artworkImage,
      TextView listTitle
  ) {
    this.rootView = rootView;
    // The constructor takes its parameters under other names, and each is stored in the matching
    // field.
    this.coverImage = cardCoverImage;
    this.subtitleText = listSubtitle;
    this.artworkImage = artworkImage;
    this.titleText = listTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ArtworkItemBinding2 inflate(LayoutInflater inflater, FrameLayout parent) {
    // The row is inflated without attaching it and is then added to the parent by hand, so the
    // parent always gains the view, even when a lookup later fails.
    View root = inflater.inflate(R.layout.artwork_item_row, parent, false);
    parent.addView(root);
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.coverImage;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.artworkImage;
      ShapeableImageView artworkImage = ViewBindings.findChildViewById(root, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use that type as its root.
      return new ArtworkItemBinding2((LinearLayout) root, coverImage, subtitleText, artworkImage,
          titleText);
    }
    // The numeric id is turned into its resource name so the exception shows which view was
    // missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
