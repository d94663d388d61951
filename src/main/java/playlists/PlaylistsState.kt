package playlists

import app.mediadatabase.AlbumSortOrder
import app.playlist.PlaylistName
import com.airbnb.mvrx.MavericksState

/**
 * The playlists screen's state in the shape its list builder (PlaylistsEpoxyBuilder), property
 * references and reducers read: all playlists, the user playlists sorted by [sortOrder] (null until
 * first loaded), the edit mode's selection, the action button's scroll visibility and the display
 * option.
 */
data class PlaylistsState(
    val playlistNames: List<PlaylistName> = emptyList(),
    val sortedPlaylistNames: List<PlaylistName>? = null,
    @JvmField val sortOrder: AlbumSortOrder = AlbumSortOrder.DEFAULT,
    val pendingSortCounter: Int = 0,
    @JvmField val isEditMode: Boolean = false,
    val selectedItemIds: Set<String> = emptySet(),
    val customPref: Boolean = false,
    @JvmField val fabVisibleByScroll: Boolean = true,
    /** The user rows' key prefix ("p": the row of playlist 42 is "p#42"). */
    @JvmField val idPrefix: String = "p",
    /** When the names were last read; a user row shows its cover as of then. */
    @JvmField val lastRefreshTime: Long = 0L,
) : MavericksState {
    @JvmField val isLoaded: Boolean = sortedPlaylistNames != null
    @JvmField val selectedIds: Set<String> = selectedItemIds
    @JvmField val playlists: List<PlaylistName> = playlistNames

    /** The built-in playlists (favorites, history...), in their own order. */
    @JvmField val selectablePlaylists: List<PlaylistName> = playlistNames.filter { it.isBuiltIn }

    /** The user's playlists in the chosen order. */
    @JvmField val userPlaylists: List<PlaylistName> = sortedPlaylistNames.orEmpty().filter { !it.isBuiltIn }

    /** The number of user playlists. */
    @JvmField val totalPlaylistCount: Lazy<Int> = lazy { playlistNames.count { !it.isBuiltIn } }
    @JvmField val totalPlaylistCountState: Lazy<Int> = totalPlaylistCount

    val selectedPlaylistNames: List<PlaylistName>
        get() = playlistNames.filter { it.id in selectedItemIds }

    val selectedPlaylists: List<PlaylistName> get() = selectedPlaylistNames

    val totalDurationShown: Boolean get() = customPref

    fun isEditing(): Boolean = isEditMode
}
