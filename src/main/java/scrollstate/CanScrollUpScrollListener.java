package scrollstate;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Keeps canScrollUp (whether the list can scroll further up) current as the list scrolls. */
public final class CanScrollUpScrollListener extends RecyclerView.OnScrollListener {
    public final MutableStateFlow<Boolean> canScrollUp;

    public CanScrollUpScrollListener(MutableStateFlow<Boolean> canScrollUp) {
        this.canScrollUp = canScrollUp;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        canScrollUp.setValue(recyclerView.canScrollVertically(-1));
    }
}
