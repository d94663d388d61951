package com.dranovel.nomadmusix.ui.addtoplaylistdialog

import app.playlist.PlaylistName
import com.airbnb.mvrx.MavericksState

/**
 * State of the add-to-playlist sheet: the tracks to add, the playlists that take tracks (loaded
 * by the view model) and whether an add is running.
 */
data class AddToPlaylistDialogState(
    val trackIds: List<Long> = emptyList(),
    val titleResId: Int? = null,
    val playlists: List<PlaylistName> = emptyList(),
    val isAdding: Boolean = false,
) : MavericksState {
    /** Mavericks builds the first state from the sheet's arguments. */
    constructor(args: AddToPlaylistDialogFragment.Args) : this(args.trackIds, args.titleResId)
}
