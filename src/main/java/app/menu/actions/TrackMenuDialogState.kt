package app.menu.actions

import app.mediadatabase.Track
import app.viewmodel.ViewModelState

/**
 * The default state has no track, so the track actions do nothing until one is set.
 */
data class TrackMenuDialogState(
  val isLoading: Boolean = false,
  val track: Track? = null,
  val isFavorite: Boolean = false
) : ViewModelState
