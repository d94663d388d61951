package app.playermenu;

import app.ui.seek.SeekGestureListener;
import app.ui.seek.StateCallback;

import kotlin.jvm.internal.Ref;

/**
 * Flips the shared flag that SliderSpeedCollector reads before moving the slider: true on touch
 * start, false on release.
 */
public final class SliderDragListener implements SeekGestureListener {

    public SliderDragListener(Ref.BooleanRef dragState) {
        this.dragState = dragState;
    }

    public final Ref.BooleanRef dragState;

    @Override
    public void onStartTracking(StateCallback slider) {
        this.dragState.element = true;
    }

    @Override
    public void onStopTracking(StateCallback slider) {
        this.dragState.element = false;
    }
}
