package com.dranovel.nomadmusix.ui.playlist

import extensions.findMessageHost
import com.dranovel.nomadmusix.R

/** After a track's removal from the playlist screen (RemoveItemCoroutine): tells that it went. */
class TrackRemovedCallback(private val fragment: PlaylistFragment) : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {
        if (removed) findMessageHost(fragment)?.showMessage(R.string.undoable_playlist_remove_1_item)
    }
}
