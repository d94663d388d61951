package com.dranovel.nomadmusix.ui.artist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.artist.state.ArtistControllerBuilder
import app.artist.state.ArtistMenuListener
import app.artist.state.DeferredSupplier
import app.editable.DefaultEditableViewState
import app.editable.EditableFragmentMixin
import app.mediadatabase.Album
import app.mediadatabase.Track
import app.navigation.AlbumMenuHost
import app.navigation.BackPressHandler
import app.playback.TrackListRepository
import app.ui.listitems.AlbumGridItemView
import app.ui.listitems.TrackRowView
import app.ui.lookup.FragmentActivityLookup
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import kotlin.properties.ReadOnlyProperty
import toolbar.EditToolbarHolder

/**
 * An artist's screen (opened from the artists tab), on ArtistViewModel: ArtistControllerBuilder
 * builds its play all and shuffle, its albums and related albums (a tap opens the album), then its
 * tracks; the toolbar shows its name and its menu; a long press on a track starts multi-select.
 */
class ArtistFragment : GroupTracksFragment(), BackPressHandler {

    /** The transition name of the view the screen opens from. */
    class TransitionName(@JvmField val name: String)

    /** The artist shown, by its name, and the shared element the screen opens from (or null). */
    class Args(@JvmField val artistName: String, @JvmField val transitionName: TransitionName?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(artistName)
            dest.writeString(transitionName?.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) =
                    Args(source.readString()!!, source.readString()?.let { TransitionName(it) })

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    @JvmField
    val argsDelegate: ReadOnlyProperty<Fragment, Args> = args()

    private val artistArgs: Args by argsDelegate

    /** The artist shown, by its name. */
    val artistName: String
        get() = artistArgs.artistName

    val viewModel: ArtistViewModel by fragmentViewModel()

    /** The album rows' padding (DeferredSupplier kind 0). */
    @JvmField
    val carouselPadding: Lazy<com.airbnb.epoxy.h_2.b_2> =
        lazy { DeferredSupplier(0, this).d() as com.airbnb.epoxy.h_2.b_2 }

    /** Multi-select of the artist's tracks: the edit toolbar takes the app bar's top while it shows. */
    override val editMixin = EditableFragmentMixin<Long, DefaultEditableViewState, ArtistViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootView.getChildAt(0) as ViewGroup

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar, 0)
        }
    }

    /** An album cell's taps: a tap opens the album (its screen goes back to this one), the more button its menu. */
    private fun albumListener(related: Boolean) = object : AlbumGridItemView.Listener {
        override fun onAlbumClick(album: Album, view: View) {
            val screen = if (related) AlbumFragment.newInstance(album.id) else AlbumFragment.newInstanceFromArtist(album.id, artistName)
            FragmentActivityLookup.findHost(this@ArtistFragment)?.navigateTo(screen, AlbumMenuHost.Transitions())
        }

        override fun onAlbumLongClick(album: Album, view: View): Boolean = false

        override fun onAlbumMoreClick(album: Album) {
            FragmentActivityLookup.findHost(this@ArtistFragment)
                ?.showDialog(childFragmentManager, AlbumMenuDialogFragment.companion.newInstance(album.compositeId))
        }
    }

    @JvmField
    val albumClickListener: AlbumGridItemView.Listener = albumListener(false)

    @JvmField
    val relatedAlbumClickListener: AlbumGridItemView.Listener = albumListener(true)

    /** The track rows' taps: as GroupTracksFragment's rows (play from the track, pick it in multi-select, its menu). */
    @JvmField
    val trackClickListener = object : TrackRowView.Listener {
        override fun onTrackClick(track: Track) = trackItemListener.onTrackClick(track)

        override fun onTrackLongClick(track: Track) = trackItemListener.onTrackLongClick(track)

        override fun onTrackMoreClick(track: Track) = trackItemListener.onTrackMoreClick(track)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editMixin.initializeEditableFragmentMixin(this, viewModel, editToolbarHolder, null)
    }

    /** The toolbar: the artist's name and its menu (ArtistMenuListener: the more item opens the artist menu). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.apply {
            visibility = View.VISIBLE
            title = artistName
            inflateMenu(R.menu.fragment_artist)
            setOnMenuItemClickListener(ArtistMenuListener(this@ArtistFragment))
        }
    }

    override val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        val builder = ArtistControllerBuilder(this)
        MvRxEpoxyController { if (view != null && !isRemoving) withState(viewModel) { state -> builder.p(this, state) } }
    }

    override fun onBackPressed(): Boolean = editMixin.onBackPressed()


    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    companion object {
        /** A screen for the artist named artistName, opening from transitionName's view when given. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(artistName: String, transitionName: TransitionName? = null): ArtistFragment =
            ArtistFragment().apply { arguments = Args(artistName, transitionName).asMavericksArgs() }

        /** newInstance(artistName) in the form the decompiled callers use, the companion first. */
        @JvmStatic
        fun newInstance(companion: Companion, artistName: String): ArtistFragment = companion.newInstance(artistName)

        /** The companion under the names the decompiled callers read it by. */
        @JvmField
        val companion: Companion = this

        @JvmField
        val COMPANION: Companion = this
    }
}
