package app.editmode

import androidx.lifecycle.LifecycleOwner
import app.mediadatabase.TrackItem
import kotlinx.coroutines.flow.Flow

/**
 * Delegate interface for a selection-mode domain, managed by [EditModeFeature].
 */
interface EditModeDelegate<TItemId, TViewState : EditModeViewState> {

  fun isActive(): Boolean

  fun exitEditMode()

  fun selectAll()

  fun deselectAll()

  /** The selected tracks, once the selection is known. */
  suspend fun runAction(): List<TrackItem>

  fun toggleItem(itemId: TItemId)

  fun observeViewState(lifecycleOwner: LifecycleOwner, observer: EditToolbarStateObserver)

  /**
   * The id is a boxed Long, so implementations can receive null.
   */
  fun onPlaylistSelected(playlistId: Long?)

  /** The view states, for the feature to leave edit mode when the view model does. */
  val stateFlow: Flow<TViewState>
}
