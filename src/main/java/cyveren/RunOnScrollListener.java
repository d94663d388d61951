/*
 * Adapts a ScrollCallback to RecyclerView scroll events.
 */
package cyveren;

import fastscroll.ScrollCallback;

import androidx.recyclerview.widget.RecyclerView;

/** Runs an action whenever the RecyclerView scrolls. */
public final class RunOnScrollListener extends RecyclerView.OnScrollListener {
  public final ScrollCallback action;

  public RunOnScrollListener(ScrollCallback action) {
    this.action = action;
  }

  @Override
  public void onScrolled(RecyclerView rv, int dx, int dy) {
    // The scroll deltas are dropped, so the callback only learns that some scroll happened.
    action.run();
  }
}
