/*
 * Maps a grid of Epoxy items to one vertical pixel offset for the fast scrollbar. Items that share
 * a group id from the ItemSizeProvider form one row, and only the first item of each group adds
 * height. measureContentHeight fills the shared offsets array and heightCache. getScrollOffset
 * then reads the entry just above the first visible item. scrollTo walks the same per-group
 * heights to find the row to land on.
 */
package cyveren;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

import java.util.Arrays;
import java.util.LinkedHashMap;

import app.themed.view.EpoxyControllerHelper;

public final class GridScrollHelper extends ScrollOffsetHelper {
  /**
   * Reused by every getScrollOffset call to receive the decorated bounds, so no Rect is allocated
   * per query.
   */
  public final Rect tempRect = new Rect();

  public GridScrollHelper(
          CustomEpoxyRecyclerView recyclerView, EpoxyControllerAdapter controller,
          LabelProvider labelProvider, ItemSizeProvider itemSizeProvider) {
    super(recyclerView, controller, labelProvider, itemSizeProvider);
  }

  @Override
  public final int getScrollOffset() {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    GridLayoutManager gridLayoutManager =
            layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
    if (gridLayoutManager == null) return 0;

    int firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
    if (firstVisiblePosition == -1) return 0;

    int totalHeight = 0;

    Integer cached = null;
    int previousPosition = firstVisiblePosition - 1;
    // offsets[k] holds the content height up to and including item k, so the entry before the
    // first visible item is the height above it. Until measureContentHeight has run, the array is
    // empty and the loop below is used instead.
    if (previousPosition >= 0 && previousPosition < offsets.length) {
      cached = offsets[previousPosition];
    }

    if (cached != null) {
      totalHeight = cached;
    } else {
      // Starts at -100 so position 0 opens a group unless its own group id is -100.
      int prevGroupId = -100;
      @SuppressWarnings("UnnecessaryLocalVariable") int i = 0;
      // This fallback sums the cached height of each group's first item above the visible one. A
      // view type not yet in heightCache counts as 0.
      for (; i < firstVisiblePosition; i++) {
        if (itemSizeProvider == null) return 0;

        int groupId = itemSizeProvider.getGroupId(i);
        // We only use first item of a group
        if (prevGroupId != groupId) {
          int modelId = controller.getItemViewType(i);
          Integer itemHeight = heightCache.get(modelId);
          totalHeight += itemHeight != null ? itemHeight : 0;
          prevGroupId = groupId;
        }
      }
    }

    View firstVisibleView = gridLayoutManager.findViewByPosition(firstVisiblePosition);
    int firstVisibleTop = 0;
    if (firstVisibleView != null) {
      // include the decorated top of the first visible item
      recyclerView.getDecoratedBoundsWithMargins(firstVisibleView, tempRect);
      firstVisibleTop = tempRect.top;
    }
    // Example: groups 0,0,0,1,1,1 with 100 px rows give offsets 100,100,100,200,200,200. With
    // first visible position 3, offsets[2] is 100, and a decorated top of -30 yields 130.
    return totalHeight - firstVisibleTop;
  }

  @Override
  public final int measureContentHeight() {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    GridLayoutManager gridLayoutManager =
            layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
    if (gridLayoutManager == null) return 0;
    int size = controller.getItemCount();

    // reuse offsets array to save allocations
    if (offsets.length >= size) {
      Arrays.fill(offsets, 0);
    } else {
      // Math.max keeps the new array non-empty.
      offsets = new int[Math.max(1, size)];
    }

    int prevGroupId = -100;
    int totalHeight = 0;

    for (int i = 0; i < size; i++) {
      if (itemSizeProvider == null) return 0;

      int groupId = itemSizeProvider.getGroupId(i);

      // We only use first item of a group
      if (prevGroupId == groupId) {
        // Later items of a group record the same running total as the group's first item, since
        // the row height was already added once.
        offsets[i] = totalHeight;
        continue;
      }

      int modelId = controller.getItemViewType(i);
      LinkedHashMap<Integer, Integer> heightCache = this.heightCache;
      // Heights are cached per view type, so every item of one type is counted with the height
      // first found for that type.
      Integer itemHeight = heightCache.get(modelId);

      // Measure from a laid-out view if possible, else from the model
      if (itemHeight == null) {
        View view = gridLayoutManager.findViewByPosition(i);
        if (view == null) {
          // No view is laid out at this position, so any attached child with the same view type is
          // used instead. This works because GridLayoutManager is a LinearLayoutManager.
          view = findChildByPosition(this, gridLayoutManager, modelId);
        }
        Integer measuredHeight = view != null ?
                view.getMeasuredHeight() : null;
        // A missing view, or a measured height of zero or less, falls back to the ItemSizeProvider
        // measuring the model.
        if (measuredHeight == null || measuredHeight <= 0) {
          EpoxyModel model = EpoxyControllerHelper.getModelAt(controller, i);
          measuredHeight = model != null ? itemSizeProvider.measureModel(model) : null;
        }
        if (measuredHeight != null) {
          itemHeight = measuredHeight;
          heightCache.put(modelId, itemHeight);
        }
      }
      if (itemHeight != null) {
        totalHeight += itemHeight;
        offsets[i] = totalHeight;
        prevGroupId = groupId;
      } else {
        // One unmeasurable group aborts with -1 and leaves later offsets at zero. getScrollRange
        // then caches nothing and tries again on its next call.
        return -1;
      }
    }
    return totalHeight;
  }

  @Override
  public void scrollTo(int offset) {
    GridLayoutManager gridLayoutManager =
        recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? (GridLayoutManager) recyclerView.getLayoutManager()
                : null;
    if (gridLayoutManager == null) return;

    int size = controller.getItemCount();

    int currentOffset = offset;

    int prevGroupId = -100;
    for (int i = 0; i < size; i++) {
      if (itemSizeProvider == null) return;

      int groupId = itemSizeProvider.getGroupId(i);
      // We only use first item of a group
      if (prevGroupId != groupId) {
        if (currentOffset <= 0) {
          // Example with 100 px rows and offset 250: the remainder goes 150, 50, -50, so row 3
          // (content top 300) is placed 50 px down and the viewport top lands at 250. An offset
          // beyond the content end never reaches this line, and nothing scrolls.
          gridLayoutManager.scrollToPositionWithOffset(i, -currentOffset);
          return;
        }

        int modelId = controller.getItemViewType(i);
        Integer itemHeight = heightCache.get(modelId);
        currentOffset -= itemHeight != null ? itemHeight : 0;
        prevGroupId = groupId;
      }
    }
  }
}
