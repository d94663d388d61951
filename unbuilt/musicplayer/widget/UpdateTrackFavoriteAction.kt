package musicplayer.widget

import app.mediadatabase.Track
import kotlinx.coroutines.flow.debounce
import logging.LogRoot

internal class UpdateTrackFavoriteAction(
  private val updater: WidgetUpdater,
  private val track: Track,
) {
  suspend fun run() {
    with(updater) {
      // Read the current value once so the widget is correct before the flow below first emits.
      val isFavorite = isFavoriteTrackUseCase.repository.isFavorite(track.id())
      LogRoot.debug("onUpdateTrack: isFavorite: $isFavorite")
      val newState = state.copy(isFavorite = isFavorite)
      if (newState != state) {
        state = newState
        updateWidgets()
      }
    }
    // Keep following favorite changes of the track.
    with(updater) {
      // collect suspends until this flow completes, so run() keeps following changes.
      favoriteFlowBuilder.isFavoriteFlow(track.id())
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
