package com.dranovel.nomadmusix.ui.album

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.result.Result
import app.result.ResultOk
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment

/** An album's screen (opened from the albums tab): its tracks, with play all and shuffle. */
class AlbumFragment : GroupTracksFragment() {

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

    override fun tracksResult(): Result<List<TrackItem>, Throwable> = withState(viewModel) { state ->
        @Suppress("UNCHECKED_CAST")
        if (state.album is ResultOk) ResultOk(state.loadedAlbum.value?.tracks ?: emptyList())
        else state.album as Result<List<TrackItem>, Throwable>
    }

    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    /** The artist (by name) whose screen opened this one, or null; its artist action goes back to it. */
    @JvmField
    var parentArtistId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentArtistId = arguments?.getString(KEY_PARENT_ARTIST)
    }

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
