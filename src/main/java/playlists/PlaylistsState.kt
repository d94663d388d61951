package playlists

import app.editable.EditableState
import app.mediadatabase.AlbumSortOrder
import app.playlist.PlaylistName
import com.airbnb.mvrx.MavericksState

/**
 * The playlists screen's state (the list builder and click handlers read it as PlaylistsState,
 * the view model wrote it as PlaylistsViewState): all playlists, the user playlists sorted by
 * [sortOrder] (null until first loaded), the edit-mode selection and the display option.
 */
data class PlaylistsState(
    val playlistNames: List<PlaylistName> = emptyList(),
    val sortedPlaylistNames: List<PlaylistName>? = null,
    val sortOrder: AlbumSortOrder = AlbumSortOrder.DEFAULT,
    val pendingSortCounter: Int = 0,
    val selection: EditableState<String> = EditableState(emptySet<String>(), false),
    val customPref: Boolean = false,
    val fabVisibleByScroll: Boolean = true,
) : MavericksState {
    val isLoaded: Boolean get() = sortedPlaylistNames != null
    val isEditMode: Boolean get() = selection.isEditMode
    fun isEditing(): Boolean = isEditMode
    val selectedItemIds: Set<String> get() = selection.selectedItemIds
    val selectedIds: Set<String> get() = selectedItemIds
    val playlists: List<PlaylistName> get() = playlistNames
    val selectedPlaylists: List<PlaylistName> get() = playlistNames.filter { it.id in selectedItemIds }
    /** The built-in playlists (favorites, history...), in their own order. */
    val selectablePlaylists: List<PlaylistName> get() = playlistNames.filter { it.isBuiltIn }
    /** The user's playlists in the chosen order. */
    val userPlaylists: List<PlaylistName> get() = sortedPlaylistNames.orEmpty().filter { !it.isBuiltIn }
    val totalPlaylistCount: Int get() = playlistNames.count { !it.isBuiltIn }
    val totalDurationShown: Boolean get() = customPref
}
