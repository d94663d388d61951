/*
 * Seeks the player when the time slider reports a change. Slider values are converted from seconds
 * to whole milliseconds before seeking.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import com.google.android.material.slider.Slider;
import databinding.AudioCutterResultBinding;
import app.collections2.Intrinsics;
import playback.SeekablePlayer;
import app.ui.seek.OnSeekProgressListener;
import app.ui.seek.StateCallback;
import seekbar.SeekControl;

public final class SliderChangeListener implements OnSeekProgressListener {
    public final DormeTixResultActivity activity;
    public final AudioCutterResultBinding binding;

    public SliderChangeListener(AudioCutterResultBinding dormeTixResultBinding, DormeTixResultActivity dormeTixResultActivity) {
        this.binding = dormeTixResultBinding;
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final void onProgressChanged(StateCallback seekControl, float f, boolean z) {
        Slider slider = (Slider) seekControl;
        int i = DormeTixResultActivity.ID;
        // Seeks only when valueTo is at least 0.01 and the flag z is true. Example: f = 12.3456
        // with valueTo 60 seeks to 12345 ms, because the cast to long truncates.
        if (this.binding.timeSlider.getValueTo() >= 0.01f && z) {
            SeekablePlayer seekablePlayer = this.activity.exoPlayer;
            if (seekablePlayer != null) {
                // Slider values are seconds, the player expects milliseconds.
                seekablePlayer.seekTo((long) (f * 1000.0f));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        }
    }
}
