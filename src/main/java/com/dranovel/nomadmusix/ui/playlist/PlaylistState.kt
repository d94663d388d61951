package com.dranovel.nomadmusix.ui.playlist

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortDirection
import app.mediadatabase.SortField
import app.playlist.Playlist
import app.playlist.PlaylistItem
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

/**
 * The playlist screen's state: the playlist (its items in their stored order), the order the list
 * shows them in, and the edit mode with its selected items.
 */
data class PlaylistState(
    val playlistId: String = "",
    val playlistResult: Result<Playlist, Throwable> = ResultIdle.idle(),
    val sortOrder: AlbumSortOrder = AlbumSortOrder(SortField.Custom, SortDirection.Ascending),
    // The items in the list's order (sortOrder applied).
    val trackItems: List<PlaylistItem> = emptyList(),
    val isEditMode: Boolean = false,
    val selectedItemIds: Set<Long> = emptySet(),
    // The item being dragged, while the list is reordered.
    val draggingItemId: Long? = null,
) : MavericksState {
    constructor(args: PlaylistFragment.Arguments) : this(playlistId = args.playlistId)

    val playlist: Playlist?
        get() = playlistResult()
}
