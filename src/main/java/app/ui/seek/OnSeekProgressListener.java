package app.ui.seek;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import seekbar.SeekControl;

/** Material Slider's change listener as the screens write it: the slider as a SeekControl (a SeekSlider). */
public interface OnSeekProgressListener extends Slider.OnChangeListener {
    void onProgressChanged(SeekControl seekControl, float progress, boolean fromUser);

    @Override
    default void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        onProgressChanged((SeekControl) slider, value, fromUser);
    }
}
