package com.dranovel.nomadmusix.ui.playlist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.navigation.FragmentActivityLookup
import app.ui.binding.AddTracksToPlaylistBinding
import app.ui.listitems.TrackRowModel
import app.ui.listitems.TrackRowView
import app.ui.widgets.FragmentClickListener
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.google.android.gms.internal.ads.gr
import navigation.Navigable
import playlist.AddTracksToPlaylistState
import sleeptimer.ui.dialog.StateActionFunction

/**
 * The screen adding the library's tracks to a playlist: a filter, a select-all check box, the tracks
 * to tick, and the add button. Its target fragment (Callbacks) hears when tracks were added.
 */
class AddTracksToPlaylistFragment :
    BaseAppFragment<AddTracksToPlaylistBinding>(AddTracksToPlaylistBinding::inflate, false),
    Navigable {

    /** The screen that opened this one (its target fragment). */
    interface Callbacks {
        fun onTracksAdded()
    }

    data class Arguments(val playlistId: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(playlistId)

        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(source: Parcel): Arguments = Arguments(source.readString()!!)

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    val viewModel: AddTracksToPlaylistViewModel by fragmentViewModel()

    /** Set once the screen goes back; later taps do nothing. */
    @JvmField
    var isClosing: Boolean = false

    /** Set while the selection is being added; a second tap on add is ignored. */
    @JvmField
    var isSaving: Boolean = false

    @JvmField
    val epoxyController: Lazy<MvRxEpoxyController> = lazy(LazyThreadSafetyMode.NONE) {
        MvRxEpoxyController { if (view != null) withState(viewModel) { state -> buildModels(this, state) } }
    }

    private val trackListener = object : TrackRowView.TrackRowListener {
        override fun onTrackClick(track: Track) = viewModel.toggleTrack(track.id)

        override fun onTrackLongClick(track: Track) = viewModel.toggleTrack(track.id)

        override fun onTrackMoreClick(track: Track) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.recyclerView.setController(epoxyController.value)
        binding.toolbar.setNavigationIcon(R.drawable.ix_arrow_back)
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 1))
        binding.filterEditText.doAfterTextChanged { text -> viewModel.setFilterQuery(text?.toString() ?: "") }
        binding.checkBox.setOnClickListener { viewModel.selectAll(binding.checkBox.isChecked) }
        binding.addButton.setOnClickListener { addSelectedTracks() }
    }

    /** The list, the add button and the empty message follow the state (StateActionFunction's refresh). */
    override fun invalidate() {
        if (binding == null) return
        withState(viewModel) { state -> StateActionFunction(1, this).a(state) }
    }

    /** Nothing of this screen takes the back press; the host goes back. */
    override fun onBackPressed(): Boolean = false

    private fun addSelectedTracks() {
        if (isSaving) return
        isSaving = true
        val picked = withState(viewModel) { it.hasSelection }
        viewModel.addSelectedTracks {
            isSaving = false
            if (picked) (targetFragment as? Callbacks)?.onTracksAdded()
            close()
        }
    }

    private fun close() {
        if (isClosing) return
        isClosing = true
        FragmentActivityLookup.lookup(this)?.goBack()
    }

    private fun buildModels(controller: EpoxyController, state: AddTracksToPlaylistState) {
        for (track in state.filteredTracks) {
            val item = track as? TrackItem ?: continue
            val row = TrackRowModel()
            row.id(item.id)
            row.track = item
            row.editMode = true
            row.selected = item.id in state.selectedTrackIds
            row.listener = trackListener
            controller.add(row)
        }
    }

    companion object {
        fun newInstance(playlistId: String): AddTracksToPlaylistFragment {
            val fragment = AddTracksToPlaylistFragment()
            fragment.arguments = gr.d(Arguments(playlistId))
            return fragment
        }
    }
}
