package com.dranovel.nomadmusix.ui.tracks

import advertising.AdEligibility
import advertising.AdvertisingManager
import advertising.NativeAdSlot
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.editmode.EditModeCallbacks
import app.editmode.EditModeCallbacksImpl
import app.editmode.EditModeSnapshot
import app.editmode.SelectionState
import app.editmode.TrackActionsDelegate
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Track
import app.tracks.AdPlacement
import app.tracks.EnterEditModeOrPlaylistCreateHandler
import app.tracks.IsEmptyPredicate
import app.tracks.TrackClickHandler
import app.tracks.TrackMenuOrPlaylistCreateHandler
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import premium.PremiumUseCase
import toolbar.EditToolbarHolder
import kotlin.reflect.KProperty

/**
 * The library's tracks tab: every track, sorted in the list's order (the header opens the sort
 * dialog), with play-all and shuffle, and the add-music tip while the library is small; its rows'
 * taps go through app.tracks' handlers (a tap plays the list from the track, a long press starts
 * multi-select on app.editmode's TrackActionsDelegate, the more button opens the track's menu).
 */
class TracksFragment : LibraryTabBaseFragment<MvRxEpoxyController>(), SortOrderDialogFragment.Callbacks,
    EditModeCallbacks by EditModeCallbacksImpl() {

    private val tracksViewModel: TracksViewModel by fragmentViewModel()

    /** Multi-select: its edit toolbar over the top of the list, its actions on the selected tracks. */
    lateinit var editModeFeature: TrackActionsDelegate<Long, EditModeSnapshot, SelectionState<Long, EditModeSnapshot>>

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootLayout

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar)
        }
    }

    /**
     * The rows' taps, each with the tab's state: a tap plays the list from the track (or picks it in
     * edit mode), a long press starts edit mode, the more button opens the track's menu.
     */
    @JvmField
    val trackRowListener: TrackRowView.TrackRowListener = object : TrackRowView.TrackRowListener {
        override fun onTrackClick(track: Track) {
            withState(tracksViewModel, TrackClickHandler(this@TracksFragment, track)::invoke)
        }

        override fun onTrackLongClick(track: Track) {
            withState(tracksViewModel, EnterEditModeOrPlaylistCreateHandler(this@TracksFragment, 0, track)::invoke)
        }

        override fun onTrackMoreClick(track: Track) {
            withState(tracksViewModel, TrackMenuOrPlaylistCreateHandler(this@TracksFragment, 0, track)::invoke)
        }
    }

    /** The list's ad row and the slot it shows. */
    class AdHelper {
        @JvmField
        var adSlot: NativeAdSlot? = null
    }

    private val adHelper = AdHelper()

    private val adEligibility: AdEligibility by inject()
    private val premiumUseCase: PremiumUseCase by inject()
    private val advertisingManager: AdvertisingManager by inject()

    fun getViewModel(): TracksViewModel = tracksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adIndex = AdPlacement.computeAdIndex(requireActivity())
        val feature = TrackActionsDelegate<Long, EditModeSnapshot, SelectionState<Long, EditModeSnapshot>>()
        feature.editToolbarHolder = editToolbarHolder
        editModeFeature = feature
        feature.attach(this, tracksViewModel.editModeViewModel, null, null)
        // The list's ad row, as the player's ad is built (PlayerAdViewModel): a slot of the native
        // ad pool while the tracks ad is allowed and premium is not bought; it shows a house ad
        // until a loaded ad comes. Buying premium later drops it.
        if (adEligibility.canShowTracksAd && !premiumUseCase.isPurchased()) {
            adHelper.adSlot = advertisingManager.getRewardedLoader().buildAdSlot("tracksAd")
            lifecycleScope.launch {
                premiumUseCase.purchasedFlow().filter { it }.collect {
                    adHelper.adSlot?.destroy()
                    adHelper.adSlot = null
                    epoxyController.requestModelBuild()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adHelper.adSlot?.setAutoRefreshEnabled(true)
    }

    override fun onPause() {
        adHelper.adSlot?.setAutoRefreshEnabled(false)
        super.onPause()
    }

    override fun onDestroy() {
        adHelper.adSlot?.destroy()
        adHelper.adSlot = null
        super.onDestroy()
    }

    fun getAdHelper(): AdHelper = adHelper

    override fun createEpoxyController(): MvRxEpoxyController {
        val builder = TracksEpoxyBuilder(this)
        return MvRxEpoxyController {
            if (view != null && !isRemoving) {
                val adState = TracksAdState(showAd = adHelper.adSlot != null)
                withState(tracksViewModel) { state -> builder.invoke(this, state, adState) }
            }
        }
    }

    /** The custom view (the base's, none) stands in for the list while the sorted tracks are loaded and empty (IsEmptyPredicate). */
    override fun shouldShowCustomView(): Boolean = withState(tracksViewModel, IsEmptyPredicate()::invoke) as Boolean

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

        /** The row the ad row goes before (the first screen's last well visible row: AdPlacement). */
        @JvmField
        var adIndex: Int = 3
    }
}
