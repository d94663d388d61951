package com.dranovel.nomadmusix.ui.folder

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.mediadatabase.FolderRepository
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.result.Result
import app.result.ResultOk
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
 * A folder's screen (opened from the folders tab): its tracks, with play all and shuffle. Its view
 * model is the shared group one until FolderViewModel (unbuilt) compiles.
 */
class FolderFragment : GroupTracksFragment(), GroupTracksViewModel.Source {

    /** The folder shown, by its path. */
    class Arguments(@JvmField val path: String) : Parcelable {
        /** The path, under the name the toolbar menu reads. */
        @JvmField
        val folderPath: String = path

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(path)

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

    private val folderArgs: Arguments by argsDelegate

    private val viewModel: GroupTracksViewModel by fragmentViewModel()

    /** The folder's tracks; a folder no longer in the library has none. */
    override fun tracks(activity: FragmentActivity): Flow<Result<List<TrackItem>, Throwable>> {
        val path = folderArgs.path
        return activity.get<FolderRepository>().folders.map { result ->
            @Suppress("UNCHECKED_CAST")
            if (result is ResultOk) ResultOk(result.value.firstOrNull { it.path == path }?.tracks ?: emptyList())
            else result as Result<List<TrackItem>, Throwable>
        }
    }

    override fun tracksResult(): Result<List<TrackItem>, Throwable> = withState(viewModel) { it.tracks }

    override fun openTracks(type: TrackListRepository, trackId: Long?) = viewModel.openTracks(type, trackId)

    companion object {
        /** A screen for the folder at path. */
        @JvmStatic
        fun newInstance(path: String): FolderFragment =
            FolderFragment().apply { arguments = Arguments(path).asMavericksArgs() }
    }
}
