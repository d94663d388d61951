package com.dranovel.nomadmusix.ui.playlistmenudialog

import app.playlist.PlaylistName
import com.airbnb.mvrx.MavericksState

/**
 * State of a playlist's "more" menu: the playlist it was opened for (its Mavericks argument).
 */
data class PlaylistMenuDialogState(
    val playlistName: PlaylistName,
) : MavericksState
