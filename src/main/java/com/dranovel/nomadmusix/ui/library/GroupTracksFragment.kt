package com.dranovel.nomadmusix.ui.library

import android.os.Bundle
import android.view.View
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.result.Result
import app.themed.view.LoadingStateUtils
import app.editable.EditableFragmentMixin
import app.ui.binding.FragmentFolderBinding
import app.ui.lookup.FragmentActivityLookup
import app.ui.listitems.AlbumControlsModel_
import app.ui.listitems.ShimmerModel
import app.ui.listitems.TrackItemModel_
import app.ui.listitems.TrackItemView
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment

/**
 * Base of the screens a library tab opens (an album, a folder, a genre): the header with play all
 * and shuffle, then a row per track (a tap plays the list from the track), in layout fragment_folder.
 */
abstract class GroupTracksFragment : BaseAppFragment<FragmentFolderBinding>(FragmentFolderBinding::inflate, false) {

    /** The screen's tracks, as loaded so far. */
    abstract fun tracksResult(): Result<List<TrackItem>, Throwable>

    /** Plays the screen's tracks the way type says, from trackId when given. */
    abstract fun openTracks(type: TrackListRepository, trackId: Long?)

    /** Whether the rows show the tag titles (false: the file names). */
    open val showTitle: Boolean = true

    /** Models the screen shows between the controls and the track rows (none by default). */
    open fun addGroupModels(controller: EpoxyController, tracks: List<TrackItem>) = Unit

    /** The screen's edit mode (multi-select), where it has one. */
    open val editMixin: EditableFragmentMixin<Long, *, *>? = null

    /**
     * The rows' taps: a tap plays the list from the track (in edit mode it picks the track), a long
     * tap starts edit mode with the track picked, the more button opens the track's menu.
     */
    @JvmField
    val trackItemListener: TrackItemView.Listener = object : TrackItemView.Listener {
        override fun onTrackClick(track: Track) {
            val mixin = editMixin
            if (mixin != null && mixin.getViewModel().isEditMode()) mixin.toggleSelection(track.id)
            else openTracks(TrackListRepository.PlayAll, track.id)
        }

        override fun onTrackLongClick(track: Track) {
            val mixin = editMixin ?: return
            if (!mixin.getViewModel().isEditMode()) mixin.enterEditMode(track.id)
        }

        override fun onTrackMoreClick(track: Track) {
            if (editMixin?.getViewModel()?.isEditMode() == true) return
            val options = TrackMenuDialogFragment.Options(true, false, false, false, 14)
            val menu = TrackMenuDialogFragment.factory.newInstance(track.id, options, null)
            FragmentActivityLookup.findHost(this@GroupTracksFragment)?.showDialog(childFragmentManager, menu)
        }
    }

    open val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        MvRxEpoxyController { if (view != null && !isRemoving) addTracks(this, tracksResult()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.setController(epoxyController)
    }

    override fun invalidate() {
        epoxyController.requestModelBuild()
    }

    private fun addTracks(controller: EpoxyController, result: Result<List<TrackItem>, Throwable>) {
        val tracks = result.getValue() ?: emptyList()
        if (tracks.isEmpty()) {
            // With no tracks a shimmer is shown only while loading; otherwise the list stays empty.
            if (LoadingStateUtils.isLoading(result)) ShimmerModel().id("tracksShimmer").addTo(controller)
            return
        }
        val controls = AlbumControlsModel_()
        controls.id("controls")
        controls.onPrimaryClick { openTracks(TrackListRepository.PlayAll, null) }
        controls.onSecondaryClick { openTracks(TrackListRepository.PlayShuffle, null) }
        controller.add(controls)
        addGroupModels(controller, tracks)
        for (track in tracks) {
            val row = TrackItemModel_()
            row.modelId(track.id)
            row.track = track
            row.showTitle = showTitle
            row.listener = trackItemListener
            controller.add(row)
        }
    }
}
