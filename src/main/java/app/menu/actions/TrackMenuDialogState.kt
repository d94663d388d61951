package app.menu.actions

import app.mediadatabase.Track
import app.viewmodel.ViewModelState

/**
 * The default state has no track, so the track actions do nothing until one is set.
 */
data class TrackMenuState(
  @JvmField val isLoading: Boolean = false,
  @JvmField val track: Track? = null,
  @JvmField val isFavorite: Boolean = false
) : ViewModelState

/** The track menu's state under the name the Kotlin actions use. */
typealias TrackMenuDialogState = TrackMenuState
