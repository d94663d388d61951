package scrollstate;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Keeps canScrollUp (whether the list can scroll further up) current as the list is laid out anew. */
public final class CanScrollUpLayoutListener implements View.OnLayoutChangeListener {
    public final MutableStateFlow<Boolean> canScrollUp;

    public CanScrollUpLayoutListener(MutableStateFlow<Boolean> canScrollUp) {
        this.canScrollUp = canScrollUp;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        canScrollUp.setValue(view.canScrollVertically(-1));
    }
}
