package app.ui.album

import androidx.palette.graphics.Palette
import app.mediadatabase.Album
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

/**
 * State of the album screen: the album being loaded, edit mode with the selected track ids, and the
 * palette taken from the album's artwork. The derived values are computed once per state.
 */
data class AlbumUiState(
  @JvmField val album: Result<Album, Throwable> = ResultIdle.idle(),
  @JvmField val isEditMode: Boolean = false,
  @JvmField val selectedTrackIds: Set<Long> = emptySet(),
  // True when the album's artist can't be opened (the album has no single artist).
  @JvmField val artistDisabled: Boolean = false,
  @JvmField val albumPalette: Palette? = null,
) : MavericksState {

  /** The album once loaded, else null. */
  @JvmField val loadedAlbum: Lazy<Album?> = lazy { album.getValue() }

  @JvmField val trackCount: Lazy<Int> = lazy { loadedAlbum.value?.tracks?.size ?: 0 }

  /** Only ids of tracks still in the album count. */
  @JvmField val selectedTrackCount: Lazy<Int> = lazy {
    val tracks = loadedAlbum.value?.tracks ?: emptyList()
    tracks.count { selectedTrackIds.contains(it.id) }
  }
}
