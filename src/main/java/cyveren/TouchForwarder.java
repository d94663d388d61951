/*
 * Wraps a TouchHandler as a RecyclerView item-touch listener.
 */
package cyveren;

import fastscroll.TouchHandler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Forwards touch events of a RecyclerView to a handler. */
public final class TouchForwarder extends RecyclerView.SimpleOnItemTouchListener {
  public final TouchHandler touchListener;

  public TouchForwarder(TouchHandler touchListener) {
    this.touchListener = touchListener;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    touchListener.onTouchEvent(e);
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    // Returning the handler's result lets it claim the gesture. RecyclerView then sends the
    // following events to onTouchEvent, which forwards them too.
    return touchListener.onTouchEvent(e);
  }
}
