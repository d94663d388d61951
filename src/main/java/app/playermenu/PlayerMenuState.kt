package app.playermenu

import app.mediadatabase.Track
import app.viewmodel.ViewModelState

/**
 * The player menu's state: the playing track (null until loaded), the playback position when the
 * menu opened and the playback speed its speed row shows.
 */
data class PlayerMenuState(
  @JvmField val track: Track? = null,
  @JvmField val position: Long = 0L,
  @JvmField val speed: Float = 1f
) : ViewModelState
