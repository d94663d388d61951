package scrollstate;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Keeps canScrollUp (whether the list can scroll further up) current when the list is attached again. */
public final class CanScrollUpAttachListener implements View.OnAttachStateChangeListener {
    public final MutableStateFlow<Boolean> canScrollUp;

    public CanScrollUpAttachListener(MutableStateFlow<Boolean> canScrollUp) {
        this.canScrollUp = canScrollUp;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        canScrollUp.setValue(view.canScrollVertically(-1));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
