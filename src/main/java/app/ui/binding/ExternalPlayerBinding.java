/*
 * Wraps the external player dialog's inflated tree, exposing its artwork, text labels, position
 * slider, three buttons and progress bar. inflate creates the tree and hands the root to bind.
 * bind fills each field with a plain findViewById and passes the eleven values to the private
 * constructor in declaration order. getRoot returns the root typed as LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.google.android.material.slider.Slider;

/**
 * Binds the dialog_external_player layout: the file's artwork, title and artist, the position
 * slider with its position and duration labels, and the close, play/pause and open-in-app buttons
 * (with the progress shown while the file is handed over).
 */
public final class ExternalPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView artworkView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView artistView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final Button openButton;

  @NonNull
  public final ProgressBar progressBar;

  private ExternalPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView artworkView,
      @NonNull TextView titleView, @NonNull TextView artistView, @NonNull Slider slider,
      @NonNull TextView positionView, @NonNull TextView durationView, @NonNull Button closeButton,
      @NonNull ImageButton playPauseButton, @NonNull Button openButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.artworkView = artworkView;
    this.titleView = titleView;
    this.artistView = artistView;
    this.slider = slider;
    this.positionView = positionView;
    this.durationView = durationView;
    this.closeButton = closeButton;
    this.playPauseButton = playPauseButton;
    this.openButton = openButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, which bind casts to LinearLayout,
    // instead of the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_external_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPlayerBinding bind(@NonNull View rootView) {
    // The ids carry an externalPlayer prefix that the field names lack, and each id pairs with the
    // constructor parameter at the same position. Because findViewById's return type is inferred,
    // a swapped pair compiles and fails only at run time, either with ClassCastException or as a
    // wrongly bound view. Nothing here checks for null, so the layout must define all ten ids.
    return new ExternalPlayerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.externalPlayerArtwork),
        rootView.findViewById(R.id.externalPlayerTitle),
        rootView.findViewById(R.id.externalPlayerArtist),
        rootView.findViewById(R.id.externalPlayerSlider),
        rootView.findViewById(R.id.externalPlayerPosition),
        rootView.findViewById(R.id.externalPlayerDuration),
        rootView.findViewById(R.id.externalPlayerClose),
        rootView.findViewById(R.id.externalPlayerPlayPause),
        rootView.findViewById(R.id.externalPlayerOpen),
        rootView.findViewById(R.id.externalPlayerProgress));
  }
}
