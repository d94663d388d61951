package com.dranovel.nomadmusix.ui.tracks

import advertising.NativeAdSlot
import androidx.recyclerview.widget.LinearLayoutManager
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Track
import app.ui.lookup.FragmentActivityLookup
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import app.playback.TrackListRepository
import app.tracks.PlayTracksAction
import app.tracks.TracksAdState
import app.tracks.TracksEpoxyBuilder
import app.tracks.TracksViewModel
import app.ui.listitems.TrackRowModel
import app.ui.listitems.TrackRowView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import kotlin.reflect.KProperty

/**
 * The library's tracks tab: every track, sorted in the list's order (the header opens the sort
 * dialog), with play-all and shuffle, and the add-music tip while the library is small. A tap on a
 * track plays the list from it.
 */
class TracksFragment : LibraryTabBaseFragment<MvRxEpoxyController>(), SortOrderDialogFragment.Callbacks {

    private val tracksViewModel: TracksViewModel by fragmentViewModel()

    /** The rows' taps: a tap plays the list from the track. */
    @JvmField
    val trackRowListener: TrackRowView.TrackRowListener = object : TrackRowView.TrackRowListener {
        override fun onTrackClick(track: Track) {
            val viewModel = tracksViewModel
            viewModel.launch(PlayTracksAction(viewModel, TrackListRepository.PlayAll, track.id))
        }

        override fun onTrackLongClick(track: Track) = Unit

        override fun onTrackMoreClick(track: Track) {
            val options = TrackMenuDialogFragment.Options(true, false, false, false, 14)
            val menu = TrackMenuDialogFragment.factory.newInstance(track.id, options, null)
            FragmentActivityLookup.findHost(this@TracksFragment)?.showDialog(childFragmentManager, menu)
        }
    }

    /** The list's ad row and the slot it shows. */
    class AdHelper {
        @JvmField
        var adSlot: NativeAdSlot? = null
    }

    private val adHelper = AdHelper()

    fun getViewModel(): TracksViewModel = tracksViewModel

    fun getAdHelper(): AdHelper = adHelper

    override fun createEpoxyController(): MvRxEpoxyController {
        val builder = TracksEpoxyBuilder(this)
        return MvRxEpoxyController {
            if (view != null && !isRemoving) {
                // The ad row waits on the ad layer; without it no ad row is added.
                withState(tracksViewModel) { state -> builder.invoke(this, state, TracksAdState()) }
            }
        }
    }

    /** The fast scroller's label: the initial of the first visible track's title. */
    override fun getLabel(): String? {
        val recyclerView = binding?.epoxyRecyclerView ?: return null
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val models = epoxyController.adapter.copyOfModels
        val first = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        for (index in first until models.size) {
            val row = models[index] as? TrackRowModel ?: continue
            return row.track.title.trim().take(1).uppercase()
        }
        return null
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        tracksViewModel.setSortOrder(sortOrder)
    }

    companion object {
        /** The delegated properties' metadata, as the decompiled listeners read it (unused). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = emptyArray()

        /** The row the ad row goes before (the first screen's last well visible row). */
        @JvmField
        var adIndex: Int = 3
    }
}
