package com.dranovel.nomadmusix.ui.library

import android.os.Bundle
import android.view.View
import app.mediadatabase.Track
import app.playback.TrackListRepository
import app.editable.EditableFragmentMixin
import app.ui.binding.FragmentFolderBinding
import app.ui.lookup.FragmentActivityLookup
import app.ui.listitems.TrackItemView
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment

/**
 * Base of the screens a library tab opens (an album, an artist, a folder, a genre), holding only
 * what no first-commit file does for them (their fragments are not in the first commit): layout
 * fragment_folder with the list each screen's first-commit builder makes (AlbumControllerBuilder,
 * ArtistControllerBuilder, GenreControllerBuilder, FolderControllerBuilder), and the track rows'
 * taps the builders hand on (a tap plays the list from the track, or picks it in edit mode; a long
 * press starts edit mode; the more button opens the track's menu).
 */
abstract class GroupTracksFragment : BaseAppFragment<FragmentFolderBinding>(FragmentFolderBinding::inflate, false) {

    /** Plays the screen's tracks the way type says, from trackId when given. */
    abstract fun openTracks(type: TrackListRepository, trackId: Long?)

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

    /** The screen's list (each screen builds it with its own first-commit builder). */
    abstract val epoxyController: MvRxEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.setController(epoxyController)
    }

    override fun invalidate() {
        epoxyController.requestModelBuild()
    }
}
