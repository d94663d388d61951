package com.dranovel.nomadmusix.ui.playlistimport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.artist.state.ActionClickListener
import app.result.ResultIdle
import app.result.ResultOk
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.dranovel.nomadmusix.ui.shared.core.MvRxMaterialDialogFragment
import kotlinx.coroutines.launch

/**
 * Offers the device's own playlists (the media store's) for import, one check row each. Import runs
 * [SystemPlaylistImportDialogViewModel.importSelectedPlaylists]; its result is shown as a toast and
 * the dialog closes. Cancel goes to ActionClickListener, which dismisses the dialog.
 */
class SystemPlaylistImportDialogFragment : MvRxMaterialDialogFragment() {

    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        SystemPlaylistImportDialogViewModel::class.java,
        SystemPlaylistImportDialogState::class.java,
    ) { null }

    val viewModel: SystemPlaylistImportDialogViewModel
        get() = viewModelLazy.value

    private var loaderView: ProgressBar? = null
    private var emptyPlaceholderView: TextView? = null
    private var playlistList: LinearLayout? = null
    private var importButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(R.string.menu_import_system)
        root.addView(title)
        val loader = ProgressBar(context)
        root.addView(loader)
        val empty = TextView(context)
        empty.setText(R.string.system_import_empty)
        root.addView(empty)
        val scroll = ScrollView(context)
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        scroll.addView(list)
        root.addView(scroll)
        val selectAll = Button(context)
        selectAll.setText(R.string.edit_mode_select_all)
        selectAll.setOnClickListener { viewModel.Z(SelectAllItemsAction()) }
        root.addView(selectAll)
        val importView = Button(context)
        importView.setText(R.string.system_import_button)
        importView.setOnClickListener { viewModel.importSelectedPlaylists() }
        root.addView(importView)
        val cancel = Button(context)
        cancel.setText(R.string.cancel)
        cancel.setOnClickListener(ActionClickListener(2, this))
        root.addView(cancel)
        loaderView = loader
        emptyPlaceholderView = empty
        playlistList = list
        importButton = importView
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewModels.onEachState(this, viewModel) { withState(viewModel) { render(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            for (result in viewModel.eventChannel) {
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

    /** The loader until the playlists are read, the placeholder for none, else one check row each. */
    private fun render(state: SystemPlaylistImportDialogState) {
        val list = playlistList ?: return
        val result = state.playlistsResult
        loaderView?.visibility = if (result is ResultIdle) View.VISIBLE else View.GONE
        emptyPlaceholderView?.visibility =
            if (result is ResultOk && state.playlists.isEmpty()) View.VISIBLE else View.GONE
        if (list.childCount != state.playlists.size) {
            list.removeAllViews()
            for (playlist in state.playlists) {
                val row = CheckBox(requireContext())
                row.text = playlist.name
                row.setOnClickListener { viewModel.Z(ToggleItemCheckedAction(playlist.id)) }
                list.addView(row)
            }
        }
        state.playlists.forEachIndexed { index, playlist ->
            (list.getChildAt(index) as CheckBox).isChecked = playlist.id in state.checkedItemIndices
        }
        importButton?.isEnabled = state.checkedItemIndices.isNotEmpty() && !state.isImporting
    }

    override fun onDestroyView() {
        loaderView = null
        emptyPlaceholderView = null
        playlistList = null
        importButton = null
        super.onDestroyView()
    }

    companion object
}
