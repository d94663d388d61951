package com.dranovel.nomadmusix.ui.playlist

import extensions.findMessageHost
import com.dranovel.nomadmusix.R

/** After a removal from the playlist screen: tells how many tracks went. */
class TrackRemovedCallback(private val fragment: PlaylistFragment) : (Int) -> Unit {
    override fun invoke(removedCount: Int) {
        if (removedCount <= 0) return
        val messageRes = if (removedCount == 1) R.string.undoable_playlist_remove_1_item else R.string.undoable_playlist_remove_1_items
        findMessageHost(fragment)?.showMessage(messageRes)
    }
}
