package com.dranovel.nomadmusix.ui.search.result

import android.view.View
import app.playlistmenu.PlaylistMenuClickListener
import app.remoteconfig.ConfigDefaults
import app.search.SearchState
import app.search.SearchTab
import app.ui.actions.ViewAllClickListener
import app.ui.listitems.ActionClickListener
import app.ui.listitems.ButtonClickListener
import app.ui.listitems.EmptyResultModel
import app.ui.listitems.ListClickListener
import app.ui.listitems.SpaceModel
import app.ui.listitems.TracksHeaderModel
import app.ui.listitems.ViewAllModel
import app.ui.widgets.ClickListener
import app.ui.widgets.FragmentClickListener
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.search.SearchFragment

/**
 * The search screen's first page: a section per kind of result (tracks, albums, artists, folders,
 * genres, playlists) with its title, its first rows (five tracks, three of the others) and, when
 * it holds more, a "view all" row that opens its kind's page; nothing found shows the empty result.
 */
class SearchAllResultFragment : SearchResultBaseFragment(SearchTab.All) {

    override fun buildResultModels(controller: EpoxyController, state: SearchState) {
        section(controller, state, SearchTab.Tracks, state.tracks?.size, 5, "tracks", R.string.common_tracks, ListClickListener(2, this))
        section(controller, state, SearchTab.Albums, state.albums?.size, 3, "albums", R.string.common_albums, ViewAllClickListener(this, 1))
        section(controller, state, SearchTab.Artists, state.artists?.size, 3, "artists", R.string.common_artists, ClickListener(3, this))
        section(controller, state, SearchTab.Folders, state.folders?.size, 3, "folders", R.string.common_folders, FragmentClickListener(this, 2))
        section(controller, state, SearchTab.Genres, state.genres?.size, 3, "genres", R.string.common_genres, PlaylistMenuClickListener(this, 1))
        section(controller, state, SearchTab.Playlists, state.playlistNames?.size, 3, "playlists", R.string.common_playlists, ActionClickListener(2, this))
        if (state.hasNoItems) {
            val emptyResult = EmptyResultModel()
            emptyResult.id("emptyResult")
            emptyResult.clickListener = ButtonClickListener(2, this)
            // The hint shows for a library of at most the starter tip's count of tracks.
            emptyResult.showHint = state.showSearchEmptyResultTip &&
                state.totalFilteredTrackCount <= ConfigDefaults.starterTipCount.value
            controller.add(emptyResult)
        } else {
            controller.add(SpaceModel().apply { id("listSpace") })
        }
    }

    /** A kind's section when it has results: its title, its first [limit] rows, and "view all" past them. */
    private fun section(
        controller: EpoxyController, state: SearchState, tab: SearchTab, count: Int?, limit: Int,
        key: String, titleRes: Int, viewAll: View.OnClickListener,
    ) {
        if (count == null || count == 0) return
        controller.add(TracksHeaderModel().title(titleRes).apply { id(key + "Header") })
        buildResultModels(controller, state, tab, limit)
        if (count > limit) {
            controller.add(ViewAllModel().clickListener(viewAll).apply { id("view" + key.replaceFirstChar { it.uppercase() }) })
        }
    }

    /** Switches the search screen to tab (the pager follows the state, so smooth is not used). */
    @Suppress("UNUSED_PARAMETER")
    fun openTab(tab: SearchTab, smooth: Boolean) {
        (requireParentFragment() as SearchFragment).selectTab(tab)
    }

    /** openTab, under the name some decompiled listeners call it by. */
    fun showTab(tab: SearchTab, smooth: Boolean) = openTab(tab, smooth)
}
