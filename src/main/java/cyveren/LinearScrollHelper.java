/*
 * Converts a vertical list of Epoxy items into one pixel offset for the fast scrollbar, counting
 * every item's height. measureContentHeight measures each view type once into heightCache and
 * writes running totals into offsets. getScrollOffset reads the total before the first visible
 * item and subtracts that item's decorated top. scrollTo subtracts heights item by item to find
 * where to land.
 */
package cyveren;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

import java.util.Arrays;
import java.util.LinkedHashMap;

import app.themed.view.EpoxyControllerHelper;

public final class LinearScrollHelper extends ScrollOffsetHelper {
  /**
   * Scratch Rect reused by every getScrollOffset call for the decorated bounds.
   */
  public final Rect tempRect = new Rect();

  public LinearScrollHelper(
    CustomEpoxyRecyclerView recyclerView, EpoxyControllerAdapter controller,
    LabelProvider labelProvider, ItemSizeProvider itemSizeProvider) {
    super(recyclerView, controller, labelProvider, itemSizeProvider);
  }

  @Override
  public final int getScrollOffset() {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ?
            (LinearLayoutManager) layoutManager : null;
    if (linearLayoutManager == null) return 0;

    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
    if (firstVisiblePosition == -1) return 0;

    int totalHeight = 0;

    Integer cached = null;
    int previousPosition = firstVisiblePosition - 1;
    // offsets[k] is the summed height of items 0 through k, so the entry before the first visible
    // item is the height above it. An empty array, before any measurement, takes the loop below.
    if (previousPosition >= 0 && previousPosition < offsets.length) {
      cached = offsets[previousPosition];
    }

    if (cached != null) {
      totalHeight = cached;
    } else {
      // Without measured offsets, this adds up cached heights per view type, and types never
      // measured contribute 0.
      for (int i = 0; i < firstVisiblePosition; i++) {
        int modelId = controller.getItemViewType(i);
        Integer itemHeight = heightCache.get(modelId);
        totalHeight += itemHeight != null ? itemHeight : 0;
      }
    }

    View firstVisibleView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
    int firstVisibleTop = 0;
    if (firstVisibleView != null) {
      // include the decorated top of the first visible item
      recyclerView.getDecoratedBoundsWithMargins(firstVisibleView, tempRect);
      firstVisibleTop = tempRect.top;
    }
    
    // The decorated top is zero or negative once the item is partly scrolled off, so subtracting
    // it adds the hidden part: 400 px above and a top of -25 give 425.
    return totalHeight - firstVisibleTop;
  }

  @Override
  public final int measureContentHeight() {
    LinearLayoutManager linearLayoutManager =
            recyclerView.getLayoutManager() instanceof LinearLayoutManager
                    ? (LinearLayoutManager) recyclerView.getLayoutManager()
                    : null;
    if (linearLayoutManager == null) return 0;

    int size = controller.getItemCount();

    // reuse offsets array to save allocations
    if (offsets.length >= size) {
      Arrays.fill(offsets, 0);
    } else {
      offsets = new int[Math.max(1, size)];
    }

    int totalHeight = 0;

    for (int i = 0; i < size; i++) {
      int modelId = controller.getItemViewType(i);
      LinkedHashMap<Integer, Integer> heightCache = this.heightCache;
      // The cache key is the view type, so all items of one type share the first height found for
      // it.
      Integer itemHeight = heightCache.get(modelId);

      // Measure from a laid-out view if possible, else from the model
      if (itemHeight == null) {
        View view = linearLayoutManager.findViewByPosition(i);
        if (view == null) {
          // When this position is not laid out, any attached child with the same view type is
          // measured instead.
          view = findChildByPosition(this, linearLayoutManager, modelId);
        }
        Integer measuredHeight = view != null ?
                view.getMeasuredHeight() : null;
        if (measuredHeight == null || measuredHeight <= 0) {
          EpoxyModel model = EpoxyControllerHelper.getModelAt(controller, i);
          // Without an ItemSizeProvider, an unmeasured type stays null and the method returns -1.
          measuredHeight = model != null && itemSizeProvider != null
                  ? itemSizeProvider.measureModel(model) : null;
        }
        if (measuredHeight != null) {
          itemHeight = measuredHeight;
          heightCache.put(modelId, itemHeight);
        }
      }
      if (itemHeight != null) {
        totalHeight += itemHeight;
        offsets[i] = totalHeight;
      } else {
        // Returning -1 tells getScrollRange not to cache, and offsets after this item stay zero.
        return -1;
      }
    }
    return totalHeight;
  }

  @Override
  public void scrollTo(int offset) {
    LinearLayoutManager linearLayoutManager =
            recyclerView.getLayoutManager() instanceof LinearLayoutManager
                    ? (LinearLayoutManager) recyclerView.getLayoutManager()
                    : null;
    if (linearLayoutManager == null) return;

    int size = controller.getItemCount();

    int currentOffset = offset;
    // Example with heights 80, 120, 60 and offset 150: the remainder goes 70, then -50, so item 2
    // (content top 200) is placed 50 px down and the viewport top lands at 150. An offset past the
    // end scrolls nothing.
    for (int i = 0; i < size; i++) {
      if (currentOffset <= 0) {
        linearLayoutManager.scrollToPositionWithOffset(i, -currentOffset);
        return;
      }

      int modelId = controller.getItemViewType(i);
      Integer itemHeight = heightCache.get(modelId);
      currentOffset -= itemHeight != null ? itemHeight : 0;
    }
  }
}
