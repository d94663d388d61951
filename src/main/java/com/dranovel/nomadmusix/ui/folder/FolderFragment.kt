package com.dranovel.nomadmusix.ui.folder

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.editable.EditableFragmentMixin
import app.editable.EditableViewState
import app.navigation.BackPressHandler
import app.playback.TrackListRepository
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.GroupTracksFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import app.mediadatabase.AlbumSortOrder
import menus.handlers.CustomDisplayOption
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import folder.FolderAddTracksAction
import folder.FolderMenuListener
import folder.FolderState
import folder.FolderSupplier
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import toolbar.EditToolbarHolder

/**
 * A folder's screen (opened from the folders tab): its tracks, with play all and shuffle, on
 * FolderViewModel; FolderSupplier (kind 0, FolderControllerBuilder) builds its list; the toolbar
 * shows the folder's name and its menu (FolderMenuListener: the sort dialog, the folder menu).
 */
class FolderFragment : GroupTracksFragment(), BackPressHandler, SortOrderDialogFragment.Callbacks {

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.apply {
            visibility = View.VISIBLE
            title = File(argsDelegate.getValue(this@FolderFragment, delegatedProperties[0]).path).name
            inflateMenu(R.menu.fragment_folder)
            setOnMenuItemClickListener(FolderMenuListener(this@FolderFragment))
        }
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) = viewModel.setSortOrder(sortOrder)

    override fun onCustomDisplayOptionsSelected(options: List<CustomDisplayOption>) {
        options.firstOrNull { it.id == "showTitle" }?.let { viewModel.setShowTitle(it.checked) }
    }

    override fun onBackPressed(): Boolean = editMixin.onBackPressed()

    override val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        FolderSupplier(0, this).invoke() as MvRxEpoxyController
    }


    /** Plays the sorted tracks the way type says, from trackId when given (FolderAddTracksAction). */
    @Suppress("UNCHECKED_CAST")
    override fun openTracks(type: TrackListRepository, trackId: Long?) =
        viewModel.runAction(FolderAddTracksAction(viewModel, type, trackId) as (FolderState) -> Unit)

    companion object {
        /** The arguments' property, as the toolbar menu (FolderMenuListener) reads them through argsDelegate. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(FolderFragment::argsDelegate)

        /** A screen for the folder at path. */
        @JvmStatic
        fun newInstance(path: String): FolderFragment =
            FolderFragment().apply { arguments = Arguments(path).asMavericksArgs() }
    }
}
