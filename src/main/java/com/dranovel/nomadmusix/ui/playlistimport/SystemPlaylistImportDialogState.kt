/*
 * Mavericks state for the system playlist import dialog: the load result, the ids of checked
 * playlists, and whether an import is running; playlists is empty whenever the result holds no
 * list.
 */
package com.dranovel.nomadmusix.ui.playlistimport

import com.airbnb.mvrx.MavericksState
import app.media.SystemPlaylist
import app.result.Result
import app.result.ResultIdle

data class SystemPlaylistImportDialogState(
    @JvmField val playlistsResult: Result<List<SystemPlaylist>, Throwable> = ResultIdle.idle(),
    @JvmField val checkedItemIndices: Set<Long> = setOf(),
    @JvmField val isImporting: Boolean = false
) : MavericksState {

    val playlists: List<SystemPlaylist>
        get() = playlistsResult() ?: listOf()
}
