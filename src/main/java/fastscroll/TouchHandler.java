package fastscroll;

import android.view.MotionEvent;

/** Gets the list's touch events first; true claims the gesture (the thumb is being dragged). */
public interface TouchHandler {
    boolean onTouchEvent(MotionEvent event);
}
