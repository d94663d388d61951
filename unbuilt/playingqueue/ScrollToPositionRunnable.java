/*
 * Scrolls the queue list to a saved position and then shows it. The position is aligned to the top
 * of the list with zero offset, the list is made fully opaque, and a follow-up action is posted to
 * it.
 */
package playingqueue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cast.ViewActionRunnable;

import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final CustomEpoxyRecyclerView recyclerView;

    public ScrollToPositionRunnable(int position, LinearLayoutManager linearLayoutManager, CustomEpoxyRecyclerView customEpoxyRecyclerView) {
        this.layoutManager = linearLayoutManager;
        this.position = position;
        this.recyclerView = customEpoxyRecyclerView;
    }

    @Override
    public final void run() {
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // A null layout manager skips only the scroll; the opacity change and the posted action
        // still happen.
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(this.position, 0);
        }
        View recyclerView = this.recyclerView;
        recyclerView.setAlpha(1.0f);
        recyclerView.post(new ViewActionRunnable(1, recyclerView));
    }
}
