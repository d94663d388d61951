/*
 * Dispatches reads and updates for the browser, tracks and playlist screens on a selector.
 */
package app.browser.ui

import app.mediadatabase.TrackItem
import app.tracks.TracksState
import app.tracks.TracksViewModel
import com.dranovel.nomadmusix.ui.browser.BrowserFragment
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel
import playlist.PlaylistState

public class ActionLambda(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val value = p1 as BrowserState
            val companion = BrowserFragment.Companion
            // Returns the state's content, not a new state.
            value.content
        }
        1 -> {
            val state = p1 as TracksState
            val companion = TracksViewModel.Companion
            state.copy(showAddMusicTip = false)
        }
        else -> {
            val state = p1 as PlaylistState
            val companion = PlaylistViewModel.Companion
            // Keeps items whose id is selected, drops non-TrackItem tracks and keeps the first of
            // each track id, so two selected items for track 7 give one track.
            val filteredItems = state.items.filter { it.id in state.selectedItemIds }
            val selectedTracks = filteredItems.mapNotNull { it.track as? TrackItem }
            selectedTracks.distinctBy { it.id }
        }
    }
}
