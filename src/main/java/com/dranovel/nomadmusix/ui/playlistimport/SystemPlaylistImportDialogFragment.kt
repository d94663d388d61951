/*
 * Lists the device's playlists as check rows that follow the view model's state, and reports the
 * import's outcome. Each state emission re-renders the rows from the state. Each watched state
 * property reaches its collector only when its value changes. One event from the view model's
 * channel produces one toast and closes the dialog. All of this runs in the view lifecycle's scope
 * and stops with the view.
 */
package com.dranovel.nomadmusix.ui.playlistimport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.artist.state.ActionClickListener
import binding.PlayerState
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.dranovel.nomadmusix.ui.shared.core.MvRxMaterialDialogFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Offers the device's own playlists (the media store's) for import, one check row each. The
 * first-commit collectors show the loader or the empty placeholder (LoaderEmptyViewCollector), enable
 * the selection buttons and swap select/deselect all, and enable import and cancel; select all goes
 * to DialogButtonClickListener, cancel to ActionClickListener, which dismisses the dialog. Import runs
 * [SystemPlaylistImportDialogViewModel.importSelectedPlaylists]; its result is shown as a toast and
 * the dialog closes.
 */
class SystemPlaylistImportDialogFragment : MvRxMaterialDialogFragment() {

    /**
     * The argument supplier returns null, so the view model gets no fragment argument.
     */
    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        SystemPlaylistImportDialogViewModel::class.java,
        SystemPlaylistImportDialogState::class.java,
    ) { null }

    val viewModel: SystemPlaylistImportDialogViewModel
        get() = viewModelLazy.value

    /**
     * Set in onCreateView and cleared in onDestroyView; render does nothing while it is null.
     */
    @JvmField
    var binding: PlayerState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayerState.inflate(inflater, container, false)
        this.binding = binding
        binding.selectAllButton.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.deselectAllButton.setOnClickListener { viewModel.Z { it.copy(checkedItemIndices = setOf()) } }
        binding.importButton.setOnClickListener { viewModel.importSelectedPlaylists() }
        binding.cancelButton.setOnClickListener(ActionClickListener(2, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On every emission the current state is read again with withState, so render always sees
        // the latest selection.
        FragmentViewModels.onEachState(this, viewModel) { withState(viewModel) { render(it) } }
        collect(PlaylistsResultProperty.INSTANCE, LoaderEmptyViewCollector(this, null))
        collect(AnyItemExistsProperty.INSTANCE, SystemImportSelectionButtonsCollector(this, null))
        collect(AllSelectedProperty.INSTANCE, SystemImportSelectionVisibilityCollector(this, null))
        collect(ImportableProperty.INSTANCE, SystemImportEnabledCollector(this, null))
        collect(IsImportingProperty.INSTANCE, SystemImportNegatedEnabledCollector(this, null))
        // The loop runs until the channel closes or the view's scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            for (result in viewModel.eventChannel) {
                // A partial success picks the "some playlists imported" text; a failure resolves
                // its own message with the context.
                val message = when (result) {
                    is SystemPlaylistImportDialogViewModel.ImportResult.Success ->
                        getString(
                            if (result.isPartial) R.string.playlistsPage_somePlaylistsImportedMessage
                            else R.string.playlistsPage_playlistsImportedMessage,
                        )
                    is SystemPlaylistImportDialogViewModel.ImportResult.Failure -> result.error.resolve(requireContext())
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    /** Hands each new value of the state's [property] to a first-commit collector. */
    private fun collect(property: ob.r_2, collector: Any) {
        // The cast is unchecked, so each collector must be a suspend function taking the
        // property's value.
        @Suppress("UNCHECKED_CAST")
        val action = collector as suspend (Any?) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            // Because of distinctUntilChanged, a value sequence of false, false, true calls the
            // collector twice, not three times.
            viewModel.stateFlow.map { property.get(it) }.distinctUntilChanged().collect { action(it) }
        }
    }

    /** One check row for each playlist, checked as the state's selection says. */
    private fun render(state: SystemPlaylistImportDialogState) {
        val list = binding?.playlistList ?: return
        // Rows are rebuilt only when the count differs. With three rows and three playlists, only
        // the check marks below are updated.
        if (list.childCount != state.playlists.size) {
            list.removeAllViews()
            for (playlist in state.playlists) {
                val row = CheckBox(requireContext())
                row.text = playlist.name
                // The click sends the playlist's id, not its position, so a toggle stays with its
                // playlist.
                row.setOnClickListener { viewModel.Z(ToggleItemCheckedAction(playlist.id)) }
                list.addView(row)
            }
        }
        // A row is checked when its playlist's id is in checkedItemIndices. Row index i matches
        // playlist i because the rows were added in list order.
        state.playlists.forEachIndexed { index, playlist ->
            (list.getChildAt(index) as CheckBox).isChecked = playlist.id in state.checkedItemIndices
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that a late render call finds no binding and returns.
        binding = null
        super.onDestroyView()
    }

    companion object
}
