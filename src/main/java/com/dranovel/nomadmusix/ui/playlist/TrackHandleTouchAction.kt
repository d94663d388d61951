/*
 * Starts dragging the visible row whose model matches sectionId, through the playlist screen's
 * item touch helper, and does nothing when the screen's view or that helper is already gone.
 */
package com.dranovel.nomadmusix.ui.playlist

import com.airbnb.epoxy.EpoxyViewHolder
import listitems.PlaylistTrackItemViewModel_
import playlist.PlaylistState

/** A touch on the drag handle of the item [sectionId]: its row starts being dragged. */
class TrackHandleTouchAction(
    private val fragment: PlaylistFragment,
    private val sectionId: Long,
) : (PlaylistState) -> Unit {
    override fun invoke(state: PlaylistState) {
        val recyclerView = fragment.bindingOrNull?.epoxyRecyclerView ?: return
        val touchHelper = fragment.itemTouchHelper ?: return
        // Only rows laid out right now are children, so an item scrolled out of view is not found
        // and no drag starts.
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? EpoxyViewHolder ?: continue
            val model = holder.model as? PlaylistTrackItemViewModel_ ?: continue
            if (model.a == sectionId) {
                touchHelper.startDrag(holder)
                return
            }
        }
    }
}
