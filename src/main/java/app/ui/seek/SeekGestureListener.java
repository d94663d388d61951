/*
 * Callbacks for the start and the end of seek tracking.
 */
package app.ui.seek;

public interface SeekGestureListener<S> {
    void onStartTracking(StateCallback view);
    void onStopTracking(StateCallback view);
}
