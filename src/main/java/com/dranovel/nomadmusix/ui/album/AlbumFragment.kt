package com.dranovel.nomadmusix.ui.album

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.editable.DefaultEditableViewState
import app.editable.EditableFragmentMixin
import app.mediadatabase.Track
import app.navigation.BackPressHandler
import app.playback.TrackListRepository
import app.ui.album.AlbumControllerBuilder
import app.ui.album.AlbumToolbarMenuListener
import app.ui.listitems.TrackRowView
import app.ui.lookup.FragmentActivityLookup
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import toolbar.EditToolbarHolder

/**
 * An album's screen (opened from the albums tab), on AlbumViewModel: AlbumControllerBuilder builds
 * its play all and shuffle, its discs and tracks; the toolbar shows the album's title and its menu
 * (AlbumToolbarMenuListener); a long press on a track starts multi-select.
 */
class AlbumFragment : GroupTracksFragment(), BackPressHandler {

    /** The album shown, by its id, and the shared element the screen opens from (or null). */
    class Arguments(@JvmField val albumId: Long, @JvmField val sharedElementArgs: SharedElementArgs?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(albumId)
            dest.writeString(sharedElementArgs?.transitionName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel) =
                    Arguments(source.readLong(), source.readString()?.let { SharedElementArgs(it) })

                override fun newArray(size: Int) = arrayOfNulls<Arguments>(size)
            }
        }
    }

    /** The transition name of the view the screen opens from. */
    class SharedElementArgs(@JvmField val transitionName: String)

    val viewModel: AlbumViewModel by fragmentViewModel()

    /** The album's id in decimal, as the toolbar's menu opens the album menu with it. */
    @JvmField
    var albumId: String = ""

    /** The artist (by name) whose screen opened this one, or null; its artist action goes back to it. */
    @JvmField
    var parentArtistId: String? = null

    /** Multi-select: the edit toolbar takes the app bar's top while it shows. */
    override val editMixin = EditableFragmentMixin<Long, DefaultEditableViewState, AlbumViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootView.getChildAt(0) as ViewGroup

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar, 0)
        }
    }

    /** The track rows' taps: as GroupTracksFragment's rows (play from the track, pick it in multi-select, its menu). */
    @JvmField
    val trackCallbacks = object : TrackRowView.AlbumTrackCallbacks {
        override fun onTrackClick(track: Track) = trackItemListener.onTrackClick(track)

        override fun onTrackLongClick(track: Track) = trackItemListener.onTrackLongClick(track)

        override fun onTrackMoreClick(track: Track) = trackItemListener.onTrackMoreClick(track)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentArtistId = arguments?.getString(KEY_PARENT_ARTIST)
        albumId = arguments?.getParcelable<Arguments>(com.airbnb.mvrx.Mavericks.KEY_ARG)?.albumId?.toString() ?: ""
        editMixin.initializeEditableFragmentMixin(this, viewModel, editToolbarHolder, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.apply {
            visibility = View.VISIBLE
            inflateMenu(R.menu.fragment_album)
            setOnMenuItemClickListener(AlbumToolbarMenuListener(this@AlbumFragment))
        }
    }

    override val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        val builder = AlbumControllerBuilder(this)
        MvRxEpoxyController { if (view != null && !isRemoving) withState(viewModel) { state -> builder.invoke(this, state) } }
    }

    /** The list follows the state, and the toolbar the album's title. */
    override fun invalidate() {
        super.invalidate()
        binding?.toolbar?.title = withState(viewModel) { it.loadedAlbum.value?.title }
    }

    override fun onBackPressed(): Boolean = editMixin.onBackPressed()


    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    companion object {
        /** A screen for the album albumId, opening from sharedElementArgs' view when given. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(albumId: Long, sharedElementArgs: SharedElementArgs? = null): AlbumFragment =
            AlbumFragment().apply { arguments = Arguments(albumId, sharedElementArgs).asMavericksArgs() }

        /** The companion's key, as the albums list's click passes it to newInstance. */
        @JvmField
        val argsKey: Any? = null

        /** A screen for the album whose id is albumId in decimal (the albums list's click); key and mask are unused. */
        @JvmStatic
        fun newInstance(key: Any?, albumId: String, sharedElementArgs: SharedElementArgs?, mask: Int): AlbumFragment =
            newInstance(albumId.toLong(), sharedElementArgs)

        private const val KEY_PARENT_ARTIST = "parentArtistId"

        /** A screen for the album albumId opened from the screen of the artist named parentArtist. */
        @JvmStatic
        fun newInstanceFromArtist(albumId: Long, parentArtist: String): AlbumFragment =
            newInstance(albumId).apply { requireArguments().putString(KEY_PARENT_ARTIST, parentArtist) }
    }
}
