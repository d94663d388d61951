/*
 * Shows one check box per playlist offered for a new backup, with each box's checked flag taken
 * from the view model's state. The view model is built on first use from the Arguments under
 * Mavericks.KEY_ARG. onViewCreated builds the rows, wires the buttons and subscribes to state.
 * Each row tap sends a toggle for its index, and each state emission re-checks every row.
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
import app.ui.binding.DialogPlaylistAskBackupBinding
import app.ui.listitems.ButtonClickListener
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import kotlin.jvm.internal.ClassReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sleeptimer.ui.dialog.DialogCloseClickListener
import sleeptimer.ui.dialog.MultiClickListener

/**
 * Asks which playlists of [Arguments.newBackupInfo] go into a new backup (one check row each).
 * Select all, deselect all, cancel and confirm go to the first-commit click listeners; the
 * confirmed ids go to the parent fragment as [Callbacks].
 */
class PlaylistAskBackupDialogFragment : DialogFragment() {

    /** The screen that runs the backup of the playlists chosen here. */
    interface Callbacks {
        /**
         * Receives the confirmed ids; a parent fragment that does not implement this never gets
         * them.
         */
        fun onBackupPlaylistsSelected(playlistIds: Set<String>)
    }

    /** The playlists offered and the backup already on the device (or null). */
    class Arguments(
        @JvmField val newBackupInfo: MelreBexInfo,
        @JvmField val extraInfo: MelreBexInfo?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Written in the order createFromParcel reads them: newBackupInfo first, then extraInfo,
         * which may be written as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(newBackupInfo, flags)
            dest.writeParcelable(extraInfo, flags)
        }

        /**
         * Named CREATOR so Android finds it as the static CREATOR field when it rebuilds Arguments
         * from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments {
                val loader = MelreBexInfo::class.java.classLoader
                // The first value is asserted non-null, so a parcel holding null there throws; the
                // second stays nullable.
                return Arguments(parcel.readParcelable(loader)!!, parcel.readParcelable(loader))
            }

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: DialogPlaylistAskBackupBinding? = null

    /**
     * requireArguments throws if the dialog was created without arguments.
     */
    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        AskBackupViewModel::class.java,
        PlaylistAskBackupState::class.java,
        { requireArguments().getParcelable<Arguments>(Mavericks.KEY_ARG) },
        AskBackupDialogTitleProvider(ClassNameProvider(AskBackupViewModel::class as ClassReference)),
    )

    val viewModel: AskBackupViewModel
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPlaylistAskBackupBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val playlists = viewModel.newBackupInfo.playlists
        // Rows go in list order, so child i of playlistList is playlist i; the state loop below
        // relies on that match.
        playlists.forEachIndexed { index, playlist ->
            val row = CheckBox(requireContext())
            row.text = playlist.playlistName
            // The box toggles itself on tap, but the state loop sets it again from the view
            // model's checked indices.
            row.setOnClickListener { viewModel.Z(ToggleBackupItemReducer(index)) }
            binding.playlistList.addView(row)
        }
        binding.selectAllButton.setOnClickListener(ButtonClickListener(1, this))
        binding.deselectAllButton.setOnClickListener(MultiClickListener(2, this))
        binding.cancelButton.setOnClickListener(DialogCloseClickListener(2, this))
        binding.confirmButton.setOnClickListener(PlaylistDialogClickListener(this, 0))

        // Example: with checked indices {0, 2} and three rows, rows 0 and 2 are checked and row 1
        // is unchecked.
        FragmentViewModels.onEachState(this, viewModel) {
            val checked = withState(viewModel) { it.checkedItemIndices }
            for (i in 0 until binding.playlistList.childCount) {
                (binding.playlistList.getChildAt(i) as CheckBox).isChecked = i in checked
            }
        }
        @Suppress("UNCHECKED_CAST")
        val onAllSelected = AskBackupSelectionVisibilityCollector(this, null) as suspend (Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onAnySelected = AskBackupConfirmEnabledCollector(this, null) as suspend (Boolean) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            // Maps each state to the all-selected flag; distinctUntilChanged drops repeats, so the
            // collector sees only changes.
            viewModel.stateFlow.map { AllSelectedProperty.instance.get(it) as Boolean }
                .distinctUntilChanged().collect { onAllSelected(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: checking a second row while one is already checked keeps any-selected true,
            // so the collector is not called.
            viewModel.stateFlow.map { AnySelectedProperty.instance.get(it) as Boolean }
                .distinctUntilChanged().collect { onAnySelected(it) }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    /** The confirm's end: the parent runs the backup of [playlistIds]. */
    fun onBackupConfirmed(playlistIds: Set<String>) {
        (parentFragment as? Callbacks)?.onBackupPlaylistsSelected(playlistIds)
    }

    companion object
}
