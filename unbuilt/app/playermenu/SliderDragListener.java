package app.playermenu;

import app.ui.seek.SeekGestureListener;
import app.ui.seek.StateCallback;

import kotlin.jvm.internal.Ref;

/**
 * Flips the shared flag that SliderSpeedCollector reads before moving the slider: false on touch
 * start, true on release.
 */
public final class SliderDragListener implements SeekGestureListener {

    public SliderDragListener(Ref.BooleanRef dragState) {
        this.dragState = dragState;
    }

    public final Ref.BooleanRef dragState;

    @Override
    public void onStartTracking(StateCallback slider) {
        this.dragState.element = false;
    }

    @Override
    public void onStopTracking(StateCallback slider) {
        this.dragState.element = true;
    }
}
