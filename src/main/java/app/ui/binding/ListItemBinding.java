/*
 * Inflates the list_item layout, adds it to a FrameLayout parent and resolves five child views by
 * ID into a binding whose root is a LinearLayout. The lookups run in a fixed order, and the first
 * absent ID stops them and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranovel.nomadmusix.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView coverIcon,
      @NonNull TextView titleText, @NonNull ShapeableImageView thumbnailImage,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.coverIcon = coverIcon;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates without attaching so that the LinearLayout itself is returned, then adds it to parent
   * before any lookup. If a lookup fails, the root is already inside parent when the exception is
   * thrown.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull FrameLayout parent) {
    View rootView = inflater.inflate(R.layout.list_item, parent, false);
    parent.addView(rootView);
    int id;
    missingId: {
      // The view found under R.id.iconView is stored in the coverIcon field. Field names and IDs
      // differ here, so search by ID when you change the layout.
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

      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The view under R.id.artworkImage becomes the avatarImage field.
      id = R.id.artworkImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: thumbnailImage and avatarImage share a
      // type, so swapping them would compile yet bind the wrong views. The cast requires a
      // LinearLayout root.
      return new ListItemBinding((LinearLayout) rootView, iconView, titleText, thumbnailImage,
          avatarImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
