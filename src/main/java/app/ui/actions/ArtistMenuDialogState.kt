/*
 * Mavericks state holding the menu dialog's artist, null by default.
 */
package app.ui.actions

import app.mediadatabase.Artist
import com.airbnb.mvrx.MavericksState

data class ArtistMenuDialogState(val artist: Artist? = null) : MavericksState
