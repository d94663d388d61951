package com.dranovel.nomadmusix.ui.playlist

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import appbar.AppBarContainerProvider
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import playlist.PlaylistState

/**
 * The playlist screen's edit mode: while it is on, an edit toolbar (the selection's count, select
 * all / deselect all, remove) stands in the screen's app bar, taps toggle items, and back ends it.
 */
class PlaylistEditHelper {
    private lateinit var fragment: Fragment
    private lateinit var viewModel: PlaylistViewModel
    private lateinit var appBar: AppBarContainerProvider
    private lateinit var listener: EditActionListener

    private var editToolbar: Toolbar? = null

    fun attach(
        fragment: Fragment,
        viewModel: PlaylistViewModel,
        appBar: AppBarContainerProvider,
        listener: EditActionListener,
    ) {
        this.fragment = fragment
        this.viewModel = viewModel
        this.appBar = appBar
        this.listener = listener
        fragment.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { state -> updateToolbar(state) }
        }
    }

    /** Starts the edit mode with [itemId] selected (none for null); an empty playlist has nothing to edit. */
    fun startEditMode(itemId: Long?) {
        val isEmpty = withState(viewModel) { it.sortedItems.isEmpty() }
        if (isEmpty) return
        viewModel.setEditMode(true, itemId)
    }

    fun finishEditMode() {
        viewModel.setEditMode(false)
    }

    fun toggleItem(itemId: Long) {
        viewModel.toggleSelection(itemId)
    }

    /** The selected tracks were added to a playlist (a new one or not): the edit mode ends. */
    fun onAddedToPlaylist(createdPlaylist: Boolean) {
        finishEditMode()
    }

    /** Back ends the edit mode when it is on. */
    fun onBackPressed(): Boolean {
        val isEditMode = withState(viewModel) { it.isEditMode }
        if (isEditMode) finishEditMode()
        return isEditMode
    }

    private fun updateToolbar(state: PlaylistState) {
        if (fragment.view == null) return
        if (!state.isEditMode) {
            if (editToolbar != null) {
                editToolbar = null
                appBar.setCustomToolbar(null)
            }
            return
        }
        val toolbar = editToolbar ?: createToolbar().also {
            editToolbar = it
            appBar.setCustomToolbar(it)
        }
        val count = state.selectedItemIds.size
        toolbar.title = fragment.resources.getQuantityString(R.plurals.edit_toolbar_title, count, count)
        val allSelected = count == state.sortedItems.size
        toolbar.menu.findItem(R.id.edit_select_all)?.isVisible = !allSelected
        toolbar.menu.findItem(R.id.edit_deselect_all)?.isVisible = allSelected
        toolbar.menu.findItem(R.id.delete_action)?.let { item ->
            item.isVisible = state.playlist?.flags?.canRemoveTracks ?: true
            item.isEnabled = count > 0
        }
    }

    private fun createToolbar(): Toolbar {
        val toolbar = Toolbar(fragment.requireContext())
        toolbar.inflateMenu(R.menu.fragment_playlist_edit_menu)
        toolbar.setNavigationIcon(R.drawable.ic_menu_close)
        toolbar.setNavigationOnClickListener {
            listener.onEditAction("close")
            finishEditMode()
        }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit_select_all -> {
                    listener.onEditAction("selectAll")
                    viewModel.selectAll(true)
                    true
                }
                R.id.edit_deselect_all -> {
                    listener.onEditAction("deselectAll")
                    viewModel.selectAll(false)
                    true
                }
                R.id.delete_action -> {
                    listener.onEditAction("remove")
                    val itemIds = withState(viewModel) { it.selectedItemIds }
                    val removedCallback = (fragment as? PlaylistFragment)?.let { TrackRemovedCallback(it) }
                    viewModel.removeItems(itemIds) { removed -> removedCallback?.invoke(removed) }
                    finishEditMode()
                    true
                }
                else -> false
            }
        }
        return toolbar
    }
}
