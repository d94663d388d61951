/*
 * Lists a backup's playlists as check boxes whose checked flags come from the view model's state,
 * and hands the chosen playlist ids to the parent. The view model is fed on first use by the
 * Arguments under Mavericks.KEY_ARG. Row taps and the select-all and deselect-all buttons go
 * through reducers, and each state emission re-checks every row. Confirming turns the checked
 * indices into ids and closes the dialog.
 */
package com.dranovel.nomadmusix.ui.melrebex

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DialogPlaylistAskRestoreBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import kotlin.jvm.internal.ClassReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Asks which playlists of the backup ([Arguments.info]) are restored (one check row each); the
 * confirmed ids go to the parent fragment as [Callbacks].
 */
class PlaylistAskRestoreDialogFragment : DialogFragment() {

    /** The screen that restores the playlists chosen here. */
    interface Callbacks {
        fun onRestorePlaylistsSelected(playlistIds: Set<String>)
    }

    /** The backup whose playlists are offered. */
    class Arguments(
        @JvmField val info: MelreBexInfo,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes only info; createFromParcel reads it back with MelreBexInfo's class loader and
         * asserts it non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(info, flags)
        }

        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments =
                Arguments(parcel.readParcelable(MelreBexInfo::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated relies on it being set.
     */
    @JvmField
    var binding: DialogPlaylistAskRestoreBinding? = null

    /**
     * Created lazily from the Arguments parcel stored under Mavericks.KEY_ARG.
     */
    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        AskRestoreViewModel::class.java,
        PlaylistAskRestoreState::class.java,
        { requireArguments().getParcelable<Arguments>(Mavericks.KEY_ARG) },
        AskRestoreDialogTitleProvider(RestoreClassNameProvider(AskRestoreViewModel::class as ClassReference)),
    )

    val viewModel: AskRestoreViewModel
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPlaylistAskRestoreBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // One row per playlist in list order, so child i of playlistList shows playlist i and the
        // state loop can check rows by index.
        viewModel.info.playlists.forEachIndexed { index, playlist ->
            val row = CheckBox(requireContext())
            row.text = playlist.playlistName
            row.setOnClickListener { viewModel.Z(ToggleRestoreItemReducer(index)) }
            binding.playlistList.addView(row)
        }
        // Select all and deselect all change only the view model's state; the rows follow through
        // the state loop.
        binding.selectAllButton.setOnClickListener { viewModel.Z(SelectAllRestoreReducer(viewModel)) }
        binding.deselectAllButton.setOnClickListener { viewModel.Z(ClearRestoreSelectionReducer()) }
        // Cancel only dismisses; no ids go to the parent.
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { confirmRestore() }

        // Example: checked indices {1} over three rows leaves only the second box checked.
        FragmentViewModels.onEachState(this, viewModel) {
            val checked = withState(viewModel) { it.checkedItemIndices }
            for (i in 0 until binding.playlistList.childCount) {
                (binding.playlistList.getChildAt(i) as CheckBox).isChecked = i in checked
            }
        }
        @Suppress("UNCHECKED_CAST")
        val onAllSelected = AskRestoreSelectionVisibilityCollector(this, null) as suspend (Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onAnySelected = AskRestoreConfirmEnabledCollector(this, null) as suspend (Boolean) -> Unit
        // Each flag collector runs in the view's lifecycle scope and fires only when its flag
        // changes, since distinctUntilChanged drops repeats.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.map { RestoreAllSelectedProperty.instance.get(it) as Boolean }
                .distinctUntilChanged().collect { onAllSelected(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.map { RestoreAnySelectedProperty.instance.get(it) as Boolean }
                .distinctUntilChanged().collect { onAnySelected(it) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The checked playlists go to the parent, which restores them; the dialog closes. */
    fun confirmRestore() {
        val checked = withState(viewModel) { it.checkedItemIndices }
        val playlists = viewModel.info.playlists
        // Indices are sorted, mapped to ids and made a set. Example: checked {2, 0} over playlists
        // a, b, c gives the ids of a and c. Two playlists with the same id count once.
        val playlistIds = checked.sorted().map { playlists[it].playlistId }.toSet()
        (parentFragment as? Callbacks)?.onRestorePlaylistsSelected(playlistIds)
        // Closes whether or not the parent implements Callbacks.
        dismiss()
    }

    companion object
}
