package fastscroll;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** Runs its action each time the list draws (its layout may have changed the scroll range). */
public final class ViewListener extends RecyclerView.ItemDecoration {
    public final Runnable action;

    public ViewListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        action.run();
    }
}
