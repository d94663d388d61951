package com.dranovel.nomadmusix.ui.playlist

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import appbar.AppBarContainerProvider
import app.editable.ItemIdCallback
import playlist.PlaylistEditableFragmentMixin
import toolbar.EditToolbarHolder

/**
 * The playlist screen's edit mode under the names PlaylistFragment calls: PlaylistEditableFragmentMixin
 * runs it (its edit toolbar stands in the screen's app bar: the selection's count, select all /
 * deselect all, remove), taps toggle items, back ends it.
 */
class PlaylistEditHelper {
    private val mixin = PlaylistEditableFragmentMixin()

    fun attach(
        fragment: PlaylistFragment,
        viewModel: PlaylistViewModel,
        appBar: AppBarContainerProvider,
        listener: EditActionListener,
    ) {
        val holder = object : EditToolbarHolder {
            override fun getContainer(): ViewGroup = appBar.getAppBarContainer()!!

            override fun setToolbar(toolbar: Toolbar?) = fragment.setCustomToolbar(toolbar)
        }
        mixin.initializeEditableFragmentMixin(fragment, viewModel, holder, ItemIdCallback { listener.onEditAction(it) })
    }

    /** Starts the edit mode with [itemId] selected (none for null); an empty playlist has nothing to edit. */
    fun startEditMode(itemId: Long?) = mixin.onRemoveRequested(itemId)

    fun finishEditMode() = mixin.exitEditMode()

    fun toggleItem(itemId: Long) = mixin.toggleSelection(itemId)

    /** The selected tracks were added to a playlist (a new one or not): the edit mode ends. */
    fun onAddedToPlaylist(createdPlaylist: Boolean) = mixin.exitEditMode()

    /** Back ends the edit mode when it is on. */
    fun onBackPressed(): Boolean = mixin.onBackPressed()
}
