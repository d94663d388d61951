package app.editmode;

import androidx.lifecycle.A_2;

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

  void observeViewState(A_2 lifecycleOwner, EditToolbarStateObserver observer);

  /**
   * The id is a boxed Long, so implementations can receive null.
   */
  void onPlaylistSelected(Long playlistId);
}
