/*
 * Callback for seek position changes, passing a flag for whether seeking is under way.
 */
package app.ui.seek;

public interface OnSeekProgressListener<S> {
    void onProgressChanged(StateCallback view, float position, boolean seeking);
}
