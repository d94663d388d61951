/*
 * Supplies the fast scrollbar with scroll position, scroll range and popup text for an
 * Epoxy-backed RecyclerView, and leaves the offset and height arithmetic to subclasses. It holds
 * the state they share: heightCache of per-view-type heights, the running offsets array and the
 * cached content height. An adapter observer clears that cached height on every data change.
 * addViewListener and addOnTouchListener register scrollbar callbacks on the RecyclerView, and
 * detach undoes the observer and decoration registrations.
 */
package cyveren;

import fastscroll.ScrollCallback;
import fastscroll.Scrollbar;
import fastscroll.TouchHandler;
import fastscroll.ViewListener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

import java.util.LinkedHashMap;

public abstract class ScrollOffsetHelper implements Scrollbar.ViewHelper {
  public final CustomEpoxyRecyclerView recyclerView;
  public final EpoxyControllerAdapter controller;
  public final LabelProvider labelProvider;
  public final ItemSizeProvider itemSizeProvider;
  /**
   * Pixel height per adapter view type, filled by the subclasses' measureContentHeight. The
   * adapter observer does not clear it, so it outlives data changes.
   */
  public final LinkedHashMap<Integer, Integer> heightCache;
  /**
   * Running content height after each position, written by measureContentHeight and read by
   * getScrollOffset. It starts empty.
   */
  public int[] offsets;
  /**
   * Holds the last content height that getScrollRange got from measureContentHeight. A null value
   * means it must be measured again.
   */
  public Integer cachedOffset;
  public ViewListener scrollListener;

  public final RecyclerView.AdapterDataObserver adapterObserver;

  public ScrollOffsetHelper(
          CustomEpoxyRecyclerView recyclerView, EpoxyControllerAdapter controller,
          LabelProvider labelProvider, ItemSizeProvider itemSizeProvider) {
    this.recyclerView = recyclerView;
    this.controller = controller;
    this.labelProvider = labelProvider;
    this.itemSizeProvider = itemSizeProvider;
    this.heightCache = new LinkedHashMap<>();
    this.offsets = new int[0];
    // Every change callback routes to onChanged, so inserts, removals, moves and updates all force
    // a remeasure on the next getScrollRange. offsets and heightCache stay as they are until then.
    this.adapterObserver =
            new RecyclerView.AdapterDataObserver() {
              @Override
              public final void onItemRangeInserted(int i, int i2) {
                onChanged();
              }

              @Override
              public final void onItemRangeChanged(int i, int i2) {
                onChanged();
              }

              @Override
              public final void onItemRangeRemoved(int i, int i2) {
                onChanged();
              }

              @Override
              public final void onItemRangeMoved(int i, int i2, int itemCount) {
                onChanged();
              }

              // Any adapter change invalidates the cached content height
              @Override
              public final void onChanged() {
                cachedOffset = null;
              }
            };

    // Matched by the unregister call in detach.
    controller.registerAdapterDataObserver(adapterObserver);
  }

  /** Finds an attached child whose view holder has the given type key. */
  public static final View findChildByPosition(
          ScrollOffsetHelper helper, LinearLayoutManager linearLayoutManager, int modelId) {
    // Scans only attached children and matches on view type, not adapter position. It returns the
    // first match, or null.
    for (int i = 0, childCount = linearLayoutManager.getChildCount(); i < childCount; i++) {
      View child = linearLayoutManager.getChildAt(i);
      if (child != null && helper.recyclerView.getChildViewHolder(child).getItemViewType() == modelId) return child;
    }
    return null;
  }

  public abstract int getScrollOffset();

  public abstract int measureContentHeight();

  @Override
  public final int getScrollPosition() {
    // An empty RecyclerView reports position 0 without asking the subclass.
    if (recyclerView.getChildCount() == 0) return 0;
    return getScrollOffset();
  }

  @Override
  public final String getPopupText() {
    // Any exception or error from the label provider yields null instead of reaching the
    // scrollbar.
    try {
      LabelProvider labelProvider = this.labelProvider;
      if (labelProvider != null) {
        return labelProvider.getLabel();
      } else {
        return null;
      }
    } catch (Throwable t) {
      return null;
    }
  }

  @Override
  public final int getScrollRange() {
    int totalHeight = 0;
    // With no children, the range is 0 and nothing is measured or cached.
    if (recyclerView.getChildCount() != 0) {
      Integer cached = cachedOffset;
      if (cached != null) {
        totalHeight = cached;
      } else {
        recyclerView.getLayoutManager();
        int measuredHeight = measureContentHeight();
        // -1 means some item could not be measured yet
        if (measuredHeight != -1) {
          cachedOffset = measuredHeight;
          totalHeight = measuredHeight;
        }
      }
    }
    return totalHeight;
  }

  @Override
  public final void addOnScrollListener(ScrollCallback action) {
    RunOnScrollListener scrollListener = new RunOnScrollListener(action);
    recyclerView.h(scrollListener);
  }

  @Override
  public final void addViewListener(ViewListener scrollChangedListener) {
    recyclerView.addItemDecoration(scrollChangedListener);
    // Remembered so detach can remove this decoration again.
    scrollListener = scrollChangedListener;
  }

  @Override
  public final void addOnTouchListener(TouchHandler touchActionListener) {
    TouchForwarder touchForwarder = new TouchForwarder(touchActionListener);
    recyclerView.addOnItemTouchListener(touchForwarder);
  }

  /**
   * Unregisters the adapter observer and removes the decoration added through addViewListener.
   */
  public final void detach() {
    controller.unregisterAdapterDataObserver(adapterObserver);
    if (scrollListener != null) recyclerView.removeItemDecoration(scrollListener);
    scrollListener = null;
  }

  public interface LabelProvider {
    String getLabel();
  }

  public interface ItemSizeProvider {
    /**
     * Adjacent positions that return the same id form one row in GridScrollHelper.
     * LinearScrollHelper never calls this.
     */
    int getGroupId(int position);

    /**
     * Gives a height for a model that has no usable measured view, or null when unknown, which
     * makes measureContentHeight return -1.
     */
    Integer measureModel(EpoxyModel<?> model);
  }
}
