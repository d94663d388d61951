package com.dranovel.nomadmusix.ui.genre

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.AdViewModel
import app.mediadatabase.AlbumRepository
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.result.Result
import app.result.ResultOk
import app.ui.listitems.TrackItemModelBase
import app.ui.listitems.TrackRowView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import com.dranovel.nomadmusix.ui.library.GroupTracksViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get
import kotlin.properties.ReadOnlyProperty

/**
 * A genre's screen (opened from the genres tab): its tracks, with play all and shuffle. Its list is
 * the shared group one until GenreControllerBuilder (unbuilt) compiles.
 */
class GenreFragment : GroupTracksFragment(), GroupTracksViewModel.Source {

    /** The genre shown, by its name. */
    class Arguments(@JvmField val genreName: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(genreName)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel) = Arguments(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Arguments>(size)
            }
        }
    }

    @JvmField
    val argsDelegate: ReadOnlyProperty<Fragment, Arguments> = args()

    private val genreArgs: Arguments by argsDelegate

    val viewModel: GenreViewModel by fragmentViewModel()

    /** The screen's ad row, which the genre list builder reads beside the genre's own state. */
    val parentViewModel: AdViewModel by fragmentViewModel()

    /** The genre's tracks; a genre no longer in the library has none. */
    override fun tracks(activity: FragmentActivity): Flow<Result<List<TrackItem>, Throwable>> {
        val name = genreArgs.genreName
        return activity.get<AlbumRepository>().genres.map { result ->
            @Suppress("UNCHECKED_CAST")
            if (result is ResultOk) ResultOk(result.value.firstOrNull { it.name == name }?.tracks ?: emptyList())
            else result as Result<List<TrackItem>, Throwable>
        }
    }

    override fun tracksResult(): Result<List<TrackItem>, Throwable> = withState(viewModel) { it.tracksResult }

    /** The rows' taps, under the name the genre screen's list builder reads them by. */
    @JvmField
    val listener: TrackItemModelBase.TrackItemListener =
        object : TrackItemModelBase.TrackItemListener, TrackRowView.TrackRowListener by trackItemListener {}

    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    companion object {
        /** The companion, under the name the genre screen's Java classes read it by. */
        @JvmField
        val companion: Companion = this

        /** A screen for the genre named genreName. */
        @JvmStatic
        fun newInstance(genreName: String): GenreFragment =
            GenreFragment().apply { arguments = Arguments(genreName).asMavericksArgs() }
    }
}
