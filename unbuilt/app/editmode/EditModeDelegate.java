package app.editmode;

import androidx.lifecycle.LifecycleOwner;

/**
 * Delegate interface for a selection-mode domain, managed by {@link EditModeFeature}.
 */
public interface EditModeDelegate<TItemId, TViewState extends EditModeViewState> {

  boolean isActive();

  void exitEditMode();

  void selectAll();

  void deselectAll();

  Object runAction(fb.c_2 continuation);

  void toggleItem(TItemId itemId);

  void observeViewState(LifecycleOwner lifecycleOwner, EditToolbarStateObserver observer);

  /**
   * The id is a boxed Long, so implementations can receive null.
   */
  void onPlaylistSelected(Long playlistId);
}
