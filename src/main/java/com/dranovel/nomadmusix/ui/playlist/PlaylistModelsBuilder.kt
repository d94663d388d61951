package com.dranovel.nomadmusix.ui.playlist

import app.foldermenu.FolderMenuActionListener
import app.mediadatabase.SortCriterion
import app.themed.view.LoadingStateUtils
import app.ui.listitems.ShimmerModel
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.advertising.FragmentAdState
import listitems.HeaderItemViewModel_
import listitems.InfoItemViewModel_
import listitems.PlaylistTrackItemViewModel_
import playlist.PlaylistState

/**
 * The playlist screen's list: the head row (track count, play all), a row per item (in edit mode with
 * its selection), then a note while a sort order other than the custom one is chosen.
 */
class PlaylistModelsBuilder(private val fragment: PlaylistFragment) : (EpoxyController, PlaylistState, FragmentAdState) -> Unit {

    override fun invoke(controller: EpoxyController, state: PlaylistState, adState: FragmentAdState) {
        if (state.playlist == null) {
            if (LoadingStateUtils.isLoading(state.playlistResult)) ShimmerModel().id("tracksShimmer").addTo(controller)
            return
        }
        val items = state.sortedItems
        if (items.isEmpty()) return

        val header = HeaderItemViewModel_()
        header.id("header")
        header.trackCount = items.size
        header.playAllClickListener = FolderMenuActionListener(fragment, 2)
        controller.add(header)

        for (item in items) {
            val row = PlaylistTrackItemViewModel_()
            row.id(item.id)
            row.a = item.id
            row.track = item.track
            row.editMode = state.isEditMode
            row.selected = item.id in state.selectedItemIds
            row.listener = fragment.trackItemListener
            controller.add(row)
        }

        // Below the rows, so the rows' positions (the drag's) only count the head row above them.
        if (state.sortOrder.criterion != SortCriterion.Custom) {
            val info = InfoItemViewModel_()
            info.id("sortInfo")
            info.textRes = R.string.playlist_sortedInfo
            controller.add(info)
        }
    }
}
