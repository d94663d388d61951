/*
 * Groups several unrelated one-argument functions in one class, choosing the behaviour by the kind
 * given at construction; each branch casts the argument to the type it expects.
 */
package app.modules

import app.search.EditModeType
import app.search.SearchState
import app.ui.album.AlbumUiState
import albumtag.state.AlbumTagEditorState
import com.dranovel.nomadmusix.musicplayer.PlayerListener

internal class PlaybackStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (arg as PlayerListener).onStateChanged()
                Unit
            }
            1 -> {
                val state = arg as SearchState
                // Selects every item of the list for the active edit mode: with ALBUMS and three
                // albums, the result is their three itemIds; with no mode, the selection is empty.
                state.copy(selectedItemIds = when (state.activeEditModeType) {
                    EditModeType.TRACKS -> state.tracks
                    EditModeType.ALBUMS -> state.albums
                    EditModeType.ARTISTS -> state.artists
                    EditModeType.FOLDERS -> state.folders
                    EditModeType.GENRES -> state.genres
                    EditModeType.PLAYLISTS -> state.playlistNames
                    null -> null
                }?.map { it.itemId }?.toSet() ?: emptySet())
            }
            2 -> (arg as AlbumUiState).albumPalette
            else -> (arg as AlbumTagEditorState).copy(isDirty = true)
        }
    }
}
