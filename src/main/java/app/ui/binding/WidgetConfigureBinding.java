/*
 * Gives typed access to the widget configuration screen's views, from fragment_widget_configure.
 * inflate inflates the layout, attaches it to the parent only on request, and hands the root to
 * bind. bind finds each child once by id and passes all of them to the private constructor. The
 * fragment then reads the fields to draw the preview, read the chosen options and save.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;

/**
 * Binds the fragment_widget_configure layout: the widget's preview, the two
 * controls choices, the background chips, the transparency slider with its label, and Save.
 */
public final class WidgetConfigureBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final RadioButton controlsDefault;

  @NonNull
  public final RadioButton controlsShuffleRepeat;

  @NonNull
  public final ChipGroup backgroundChipGroup;

  @NonNull
  public final TextView transparencyText;

  @NonNull
  public final Slider transparencySlider;

  @NonNull
  public final Button saveButton;

  /**
   * The constructor does no lookup of its own; bind finds every view and passes them in.
   */
  private WidgetConfigureBinding(@NonNull ScrollView rootView, @NonNull FrameLayout previewContainer,
      @NonNull RadioButton controlsDefault,
      @NonNull RadioButton controlsShuffleRepeat, @NonNull ChipGroup backgroundChipGroup,
      @NonNull TextView transparencyText, @NonNull Slider transparencySlider, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.controlsDefault = controlsDefault;
    this.controlsShuffleRepeat = controlsShuffleRepeat;
    this.backgroundChipGroup = backgroundChipGroup;
    this.transparencyText = transparencyText;
    this.transparencySlider = transparencySlider;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView attaches the view in a separate step. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigureBinding bind(@NonNull View rootView) {
    // The root must be a ScrollView or the cast throws ClassCastException. Each view is found
    // under an id with the widgetConfigure prefix, not under its field's name.
    return new WidgetConfigureBinding((ScrollView) rootView,
        rootView.findViewById(R.id.widgetConfigurePreview),
        rootView.findViewById(R.id.widgetConfigureControlsDefault),
        rootView.findViewById(R.id.widgetConfigureControlsShuffleRepeat),
        rootView.findViewById(R.id.widgetConfigureBackgroundChips),
        rootView.findViewById(R.id.widgetConfigureTransparencyText),
        rootView.findViewById(R.id.widgetConfigureTransparencySlider),
        rootView.findViewById(R.id.widgetConfigureSave));
  }
}
