/*
 * A view binding that inflates the dialog_delete_tracks layout and maps its ids to header-style
 * field names. addon_buttons_layout maps to headerLayout, back_button to playButton,
 * buttons_layout to shimmerLayout and delete_button to shuffleButton. The three details views map
 * to the title, subtitle and info text. It checks each id in order and throws with the name of the
 * first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovel.nomadmusix.R;
import com.google.android.material.button.MaterialButton;

public final class TrackListHeaderBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final LinearLayout headerLayout;

  public final MaterialButton playButton;

  public final LinearLayout shimmerLayout;

  public final MaterialButton shuffleButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoText;

  public final ProgressBar progressBar;

  public TrackListHeaderBinding(
      LinearLayout rootView,
      LinearLayout headerLayout,
      LinearLayout shimmerLayout,
      ProgressBar progressBar,
      TextView titleText,
      TextView subtitleText,
      TextView infoText,
      MaterialButton playButton,
      MaterialButton shuffleButton
  ) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.playButton = playButton;
    this.shimmerLayout = shimmerLayout;
    this.shuffleButton = shuffleButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.progressBar = progressBar;
  }

  /**
   * This returns the same root as getRoot, but typed as LinearLayout, so callers need no cast.
   */
  public final LinearLayout getLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TrackListHeaderBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached here. The caller must add or
    // show the returned root itself.
    View root = inflater.inflate(R.layout.dialog_delete_tracks, null, false);
    int id;
    // id is set before each lookup, so a break leaves it holding the id reported in the exception.
    missingId: {
      id = R.id.addon_buttons_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton playButton = ViewBindings.findChildViewById(root, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout shimmerLayout = ViewBindings.findChildViewById(root, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton shuffleButton = ViewBindings.findChildViewById(root, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.details_view_1;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.details_view_2;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.details_view_3;
      TextView infoText = ViewBindings.findChildViewById(root, id);
      if (infoText == null) {
        break missingId;
      }

      // This cast runs before the progress bar check. A non-LinearLayout root fails here with
      // ClassCastException, before any missing-view error from the checks that follow.
      LinearLayout rootLayout = (LinearLayout) root;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      // Required by the layout, although no field keeps it
      id = R.id.titleText;
      TextView requiredText = ViewBindings.findChildViewById(root, id);
      if (requiredText == null) {
        break missingId;
      }

      // The constructor's parameter order differs from the order of the lookups, so arguments are
      // passed by role and not in lookup order.
      return new TrackListHeaderBinding(rootLayout, headerLayout, shimmerLayout, progressBar,
          titleText, subtitleText, infoText, playButton, shuffleButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
