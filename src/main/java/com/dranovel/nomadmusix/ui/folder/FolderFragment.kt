package com.dranovel.nomadmusix.ui.folder

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.editable.EditableFragmentMixin
import app.editable.EditableViewState
import app.navigation.BackPressHandler
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.result.Result
import app.result.ResultOk
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import folder.FolderAddTracksAction
import folder.FolderState
import folder.FolderSupplier
import kotlin.properties.ReadOnlyProperty
import toolbar.EditToolbarHolder

/**
 * A folder's screen (opened from the folders tab): its tracks, with play all and shuffle, on
 * FolderViewModel; FolderSupplier (kind 0, FolderControllerBuilder) builds its list.
 */
class FolderFragment : GroupTracksFragment(), BackPressHandler {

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

    val viewModel: FolderViewModel by fragmentViewModel()

    /** Multi-select: the edit toolbar takes the app bar's top while it shows. */
    override val editMixin = EditableFragmentMixin<Long, EditableViewState, FolderViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootView.getChildAt(0) as ViewGroup

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editMixin.initializeEditableFragmentMixin(this, viewModel, editToolbarHolder, null)
    }

    override fun onBackPressed(): Boolean = editMixin.onBackPressed()

    override val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        FolderSupplier(0, this).invoke() as MvRxEpoxyController
    }

    /** The folder's sorted tracks once loaded, else the folder's loading or error result. */
    @Suppress("UNCHECKED_CAST")
    override fun tracksResult(): Result<List<TrackItem>, Throwable> = withState(viewModel) {
        if (it.folderResult is ResultOk) ResultOk(it.sortedTracks) else it.folderResult as Result<List<TrackItem>, Throwable>
    }

    /** Plays the sorted tracks the way type says, from trackId when given (FolderAddTracksAction). */
    @Suppress("UNCHECKED_CAST")
    override fun openTracks(type: TrackListRepository, trackId: Long?) =
        viewModel.runAction(FolderAddTracksAction(viewModel, type, trackId) as (FolderState) -> Unit)

    companion object {
        /** A screen for the folder at path. */
        @JvmStatic
        fun newInstance(path: String): FolderFragment =
            FolderFragment().apply { arguments = Arguments(path).asMavericksArgs() }
    }
}
