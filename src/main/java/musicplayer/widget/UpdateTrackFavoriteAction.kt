/*
 * Loads a track's favorite flag into the widget state and redraws the widgets if the flag changed,
 * then keeps following that flag. invoke lets the class serve as launch's block by starting run
 * with launch's continuation.
 */
package musicplayer.widget

import app.mediadatabase.Track
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import logging.LogRoot

internal class UpdateTrackFavoriteAction(
  private val updater: WidgetUpdater,
  private val track: Track,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /** The form WidgetUpdater builds as launch's block (its continuation is not used). */
  constructor(updater: WidgetUpdater, track: Track, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(updater, track)

  /** launch's block: runs [run]. */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
    (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

  suspend fun run() {
    with(updater) {
      // The current value is read first, so the widgets show it before the flow emits anything.
      val isFavorite = isFavoriteTrackUseCase.repository.isFavorite(track.id)
      LogRoot.debug("onUpdateTrack: isFavorite: $isFavorite")
      val newState = state.copy(isFavorite = isFavorite)
      // The state is replaced and the widgets redrawn only when the flag actually differs.
      if (newState != state) {
        state = newState
        updateWidgets()
      }
    }
    // Keep following favorite changes of the track.
    with(updater) {
      // collect suspends here, so run returns only when this flow completes or the coroutine is
      // cancelled.
      isFavoriteTrackFlowBuilderUseCase(track.id)
        .debounce(50)
        .collect { isFavorite ->
          val newState = state.copy(isFavorite = isFavorite)
          if (newState != state) {
            state = newState
            updateWidgets()
          }
        }
    }
  }
}
