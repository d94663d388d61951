/*
 * Mavericks state for the album menu dialog, holding its album, which is null by default.
 */
package ui.albummenudialog

import app.mediadatabase.Album
import com.airbnb.mvrx.MavericksState

data class AlbumMenuDialogState(
  val album: Album? = null,
) : MavericksState
