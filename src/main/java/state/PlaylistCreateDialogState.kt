package state

import app.playlist.PlaylistName
import com.airbnb.mvrx.MavericksState
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment

/**
 * State of the playlist create/rename dialog: the playlist renamed (null for a new one) and the
 * tracks the new playlist gets, and the name typed so far (the renamed playlist's name at first).
 */
data class PlaylistCreateDialogState(
    val playlistName: PlaylistName? = null,
    val pendingTracks: List<Long>? = null,
    val name: String = playlistName?.name ?: "",
) : MavericksState {
    /** Mavericks builds the first state from the dialog's arguments. */
    constructor(args: PlaylistCreateDialogFragment.Arguments) : this(args.playlistName, args.pendingTracks)
}
