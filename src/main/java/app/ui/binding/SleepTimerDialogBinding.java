/*
 * Gives typed access to the views of the sleep timer dialog, inflated from dialog_sleep_timer.
 * inflate builds the layout without attaching it and passes its root to the private constructor,
 * which looks up every child view once by id. Callers then read the public fields to set up the
 * pickers, tabs and buttons, and add getRoot to their dialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binds the dialog_sleep_timer layout: the tabs (time, tracks), the pickers of each tab, the
 * time left while a timer runs, the status row, "finish the last track" and the buttons.
 */
public final class SleepTimerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final MaterialButtonToggleGroup tabs;
  @NonNull
  public final LinearLayout timeValues;
  @NonNull
  public final LinearLayout hoursGroup;
  @NonNull
  public final LinearLayout minutesGroup;
  @NonNull
  public final LinearLayout tracksGroup;
  @NonNull
  public final NumberPicker hourPicker;
  @NonNull
  public final NumberPicker minutePicker;
  @NonNull
  public final NumberPicker trackCountPicker;
  @NonNull
  public final LinearLayout timeProgressContainer;
  @NonNull
  public final TextView timeLeftText;
  @NonNull
  public final TextView remainingTracksTextView;
  @NonNull
  public final LinearLayout trackRow;
  @NonNull
  public final TextView trackTitle;
  @NonNull
  public final CheckBox finishLastTrackCheckbox;
  @NonNull
  public final MaterialButton closeButton;
  @NonNull
  public final MaterialButton startButton;

  /**
   * Each lookup is a findViewById on the inflated root, so every id used here must exist in
   * dialog_sleep_timer for its field to hold a view.
   */
  private SleepTimerDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tabs = rootView.findViewById(R.id.tabs);
    this.timeValues = rootView.findViewById(R.id.timeValues);
    this.hoursGroup = rootView.findViewById(R.id.hoursGroup);
    this.minutesGroup = rootView.findViewById(R.id.minutesGroup);
    this.tracksGroup = rootView.findViewById(R.id.tracksGroup);
    this.hourPicker = rootView.findViewById(R.id.hourPicker);
    this.minutePicker = rootView.findViewById(R.id.minutePicker);
    this.trackCountPicker = rootView.findViewById(R.id.trackCountPicker);
    this.timeProgressContainer = rootView.findViewById(R.id.timeProgressContainer);
    this.timeLeftText = rootView.findViewById(R.id.timeLeftText);
    this.remainingTracksTextView = rootView.findViewById(R.id.remainingTracksTextView);
    this.trackRow = rootView.findViewById(R.id.trackRow);
    this.trackTitle = rootView.findViewById(R.id.trackTitle);
    this.finishLastTrackCheckbox = rootView.findViewById(R.id.finishLastTrackCheckbox);
    this.closeButton = rootView.findViewById(R.id.closeButton);
    this.startButton = rootView.findViewById(R.id.startButton);
  }

  @NonNull
  public static SleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params and the
    // caller attaches the root. The cast requires the layout's root element to be a LinearLayout,
    // or it fails with ClassCastException.
    return new SleepTimerDialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_sleep_timer, parent, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view the dialog shows as its content.
    return rootView;
  }
}
