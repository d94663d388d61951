package com.dranovel.nomadmusix.ui.artist

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.mediadatabase.TrackItem
import app.navigation.AlbumMenuHost
import app.playback.TrackListRepository
import app.result.Result
import app.ui.listitems.LibraryGroupRowModel
import app.ui.lookup.FragmentActivityLookup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import kotlin.properties.ReadOnlyProperty

/**
 * An artist's screen (opened from the artists tab): play all and shuffle, the artist's albums (a tap
 * opens the album), then the artist's tracks.
 */
class ArtistFragment : GroupTracksFragment() {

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

    /** The toolbar: the artist's name and its menu (ArtistMenuListener: the more item opens the artist menu). */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.apply {
            visibility = android.view.View.VISIBLE
            title = artistName
            inflateMenu(R.menu.fragment_artist)
            setOnMenuItemClickListener(app.artist.state.ArtistMenuListener(this@ArtistFragment))
        }
    }

    override fun tracksResult(): Result<List<TrackItem>, Throwable> = withState(viewModel) { it.tracks }

    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    /** A row per album of the artist's tracks, in the order the tracks come; a tap opens the album. */
    override fun addGroupModels(controller: EpoxyController, tracks: List<TrackItem>) {
        for ((albumId, albumTracks) in tracks.groupBy { it.albumId }) {
            val row = LibraryGroupRowModel()
            row.id("album", albumId)
            row.title = albumTracks.first().album
            row.subtitle = resources.getQuantityString(R.plurals.track_count, albumTracks.size, albumTracks.size)
            row.onClick = android.view.View.OnClickListener {
                FragmentActivityLookup.findHost(this)
                    ?.navigateTo(AlbumFragment.newInstanceFromArtist(albumId, artistName), AlbumMenuHost.Transitions())
            }
            controller.add(row)
        }
    }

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
