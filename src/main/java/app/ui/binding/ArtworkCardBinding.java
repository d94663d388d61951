/*
 * A view binding for the artwork card layout. It holds the cover image, the artwork image, the
 * title text, the subtitle text and the "more" button. inflate builds the view, adds it to the
 * given parent and looks up each child by id. It fails with the name of the first id it cannot
 * find.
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

public final class ArtworkCardBinding implements ViewBinding {
  /**
   * This is the same object as root, and it is what getRoot returns.
   */
  public final LinearLayout rootView;

  /** rootView, under the name the artist rows read it by. */
  public final LinearLayout root;

  /** The row's "more" button (artist rows: the artist's menu; hidden in edit mode). */
  public final View moreButton;

  /**
   * The constructor parameter names (cardCoverImage, listSubtitle, listTitle) differ from the
   * field names. The fields are the names callers use.
   */
  public final AppCompatImageView coverImage;

  public final TextView subtitleText;

  public final ShapeableImageView artworkImage;

  public final TextView titleText;

  public ArtworkCardBinding(
          LinearLayout rootView,
          AppCompatImageView cardCoverImage,
          TextView listSubtitle,
          ShapeableImageView artworkImage,
          TextView listTitle,
          View moreButton
  ) {
    this.rootView = rootView;
    this.root = rootView;
    this.moreButton = moreButton;
    this.coverImage = cardCoverImage;
    this.subtitleText = listSubtitle;
    this.artworkImage = artworkImage;
    this.titleText = listTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ArtworkCardBinding inflate(LayoutInflater inflater, FrameLayout parent) {
    // Inflating with attachToRoot false and then calling addView attaches the card to the parent
    // while the root is still returned here.
    View root = inflater.inflate(R.layout.artwork_card, parent, false);
    parent.addView(root);
    int id;
    // Before each lookup, id is set to the id being looked up. A break therefore leaves id naming
    // the first missing view, which the error message then uses.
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

      // This lookup uses the fully qualified R class, but the error handling works the same way as
      // for the other views.
      id = com.dranovel.nomadmusix.R.id.moreButton;
      View moreButton = ViewBindings.findChildViewById(root, id);
      if (moreButton == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ArtworkCardBinding((LinearLayout) root, coverImage, subtitleText, artworkImage,
              titleText, moreButton);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
