/*
 * Wraps the playback speed dialog's inflated tree, exposing its recycler view and the slider typed
 * as StateCallback. inflate always returns an unattached root, and the private constructor
 * performs both lookups itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.seek.StateCallback;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dranovel.nomadmusix.R;

/** Binds the dialog_playback_speed layout: the heading list and the speed slider. */
public final class PlaybackSpeedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;
  @NonNull
  public final StateCallback slider;

  private PlaybackSpeedDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = rootView.findViewById(R.id.epoxyRecyclerView);
    this.slider = rootView.findViewById(R.id.slider);
  }

  @NonNull
  public static PlaybackSpeedDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent only supplies layout params for the root; the view is never added to it, so attaching
    // is left to the caller.
    return new PlaybackSpeedDialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_playback_speed, parent, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
