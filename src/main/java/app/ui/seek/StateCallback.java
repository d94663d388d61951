package app.ui.seek;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

import seekbar.SeekControl;

/**
 * Material's Slider under the name the seek listeners take it by (OnSeekProgressListener,
 * SeekGestureListener): the playback speed dialog's slider, which hands its changes and touches
 * on to them.
 */
public class StateCallback extends Slider implements SeekControl {
    public StateCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands each value change on to listener. */
    public void addOnSeekProgressListener(OnSeekProgressListener<?> listener) {
        addOnChangeListener((slider, value, fromUser) -> listener.onProgressChanged(this, value, fromUser));
    }

    /** Hands each touch's start and end on to listener. */
    public void addOnSeekGestureListener(SeekGestureListener<?> listener) {
        addOnSliderTouchListener(new OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                listener.onStartTracking(StateCallback.this);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                listener.onStopTracking(StateCallback.this);
            }
        });
    }
}
