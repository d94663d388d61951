package com.dranovel.nomadmusix.ui.playlists

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.PlaylistSortOrders
import app.navigation.AlbumMenuHost
import app.navigation.BackPressHandler
import app.playlist.PlaylistName
import app.themed.view.ReviewDialogLauncher
import app.ui.binding.MainListBinding
import app.ui.listitems.PlaylistItemCallbacks
import app.ui.listitems.PlaylistRowModel
import app.ui.lookup.FragmentActivityLookup
import com.airbnb.epoxy.w_2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment
import com.dranovel.nomadmusix.ui.playlistimport.M3uPlaylistImportFeature
import com.dranovel.nomadmusix.ui.playlistimport.SmplPlaylistImportFeature
import com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment
import com.dranovel.nomadmusix.ui.playlistsmenudialog.PlaylistsMenuDialogFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import menus.handlers.CustomDisplayOption
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import playlists.EditModeStateProperty
import playlists.FabVisibilityCollector
import playlists.FabVisibleProperty
import playlists.PlaylistsControllerFactory
import playlists.PlaylistsDelegate
import playlists.PlaylistsMenuClick
import playlists.PlaylistsScrollListener
import playlists.PlaylistsSearchClick
import playlists.PlaylistsState
import playlists.PlaylistsViewModel
import playlists.reorderPlaylistsJob
import toolbar.EditToolbarHolder

/**
 * The bottom navigation's playlists screen: the built-in playlists, then a header (count, sort
 * order: it opens the sort dialog) and the user's playlists in that order, as PlaylistsEpoxyBuilder
 * builds them; a tap opens a playlist, a row's menu button its menu, the action button the
 * create-playlist dialog; a long press on a user playlist starts edit mode (PlaylistsDelegate's
 * toolbar: select all, delete), where a custom order's handles drag rows into another order. The
 * app bar's menu button opens the playlists menu, whose rows import playlists (the device's, M3U
 * files, SMPL files).
 */
class PlaylistsFragment : BaseAppFragment<MainListBinding>(MainListBinding::inflate, false),
    SortOrderDialogFragment.Callbacks, PlaylistCreateDialogFragment.Listener, PlaylistsMenuDialogFragment.Listener,
    BackPressHandler {

    val viewModel: PlaylistsViewModel by fragmentViewModel()

    /** The M3U and SMPL imports: each registers its file picker as this screen is created. */
    private val m3uImportFeature: M3uPlaylistImportFeature by inject { parametersOf(this) }
    private val smplImportFeature: SmplPlaylistImportFeature by inject { parametersOf(this) }

    /** The list, built by PlaylistsEpoxyBuilder (PlaylistsControllerFactory). */
    val epoxyController: MvRxEpoxyController by lazy(LazyThreadSafetyMode.NONE) {
        PlaylistsControllerFactory(this).d() as MvRxEpoxyController
    }

    /** Edit mode: its toolbar stands over the app bar. */
    private val editMixin = PlaylistsDelegate()

    /** Drags a user playlist's row by its handle (PlaylistsSearchClick kind 0 starts it). */
    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null

    /** The built-in playlists' rows. */
    @JvmField
    val playlistItemListener: PlaylistItemCallbacks.Listener = object : PlaylistItemCallbacks.Listener {
        override fun onItemClick(playlist: PlaylistName) = openPlaylist(playlist)

        override fun onMoreClick(playlist: PlaylistName) = openMenu(playlist)
    }

    /** The user playlists' rows. */
    @JvmField
    val playlistRowListener: PlaylistRowModel.Callbacks = object : PlaylistRowModel.Callbacks {
        override fun onItemClick(playlist: PlaylistName) = openPlaylist(playlist)

        override fun onMoreClick(playlist: PlaylistName) = openMenu(playlist)

        override fun onLongClick(playlist: PlaylistName) {
            if (!viewModel.isEditMode()) editMixin.enterEditMode(playlist.id)
        }

        override fun onSelectClick(playlist: PlaylistName) = editMixin.toggleSelection(playlist.id)

        override fun onDragHandleTouch(playlist: PlaylistName) {
            withState(viewModel) { PlaylistsSearchClick(this@PlaylistsFragment, playlist.id, 0).a(it) }
        }
    }

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.appBar

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(m3uImportFeature)
        lifecycle.addObserver(smplImportFeature)
        editMixin.initializeEditableFragmentMixin(this, viewModel, editToolbarHolder, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        view.findViewById<View>(R.id.playlists_more).setOnClickListener { openMenu() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setController(epoxyController)
        binding.recyclerView.addOnScrollListener(PlaylistsScrollListener(this))
        itemTouchHelper = ItemTouchHelper(RowDragCallbacks()).also { it.attachToRecyclerView(binding.recyclerView) }
        binding.fab.setOnClickListener { openCreateDialog() }
        // The action button hides in edit mode, else follows the scroll (FabVisibilityCollector).
        viewLifecycleOwner.lifecycleScope.launch {
            val states = viewModel.stateFlow
            @Suppress("UNCHECKED_CAST")
            val collector = FabVisibilityCollector(this@PlaylistsFragment, null) as suspend (Boolean, Boolean) -> Unit
            combine(
                states.map { EditModeStateProperty.editModeStateProperty.get(it) as Boolean }.distinctUntilChanged(),
                states.map { FabVisibleProperty.fabVisibleProperty.get(it) as Boolean }.distinctUntilChanged(),
            ) { editMode, visible -> collector(editMode, visible) }.collect {}
        }
    }

    override fun onDestroyView() {
        itemTouchHelper = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeWatching()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseWatching()
    }

    override fun onBackPressed(): Boolean = editMixin.onBackPressed()

    override fun invalidate() {
        epoxyController.requestModelBuild()
    }

    private fun openPlaylist(playlist: PlaylistName) {
        val screen = PlaylistFragment.newInstance(playlist.id, 0)
        FragmentActivityLookup.findHost(this)?.navigateTo(screen, AlbumMenuHost.Transitions())
    }

    /** The playlist's menu (PlaylistsMenuClick kind 0). */
    private fun openMenu(playlist: PlaylistName) {
        withState(viewModel) { PlaylistsMenuClick(this, playlist, 0).a(it) }
    }

    private fun openCreateDialog() {
        // While the list is being edited, the create button does nothing.
        if (withState(viewModel) { it.isEditing() }) return
        val dialog = PlaylistCreateDialogFragment.COMPANION.newInstance(null, null)
        ReviewDialogLauncher.show(dialog, childFragmentManager)
    }

    /** The playlists menu, as a child so that its rows reach this screen as its Listener. */
    private fun openMenu() {
        ReviewDialogLauncher.show(PlaylistsMenuDialogFragment(), childFragmentManager)
    }

    /** The menu's device row: the device's playlists to pick from. */
    override fun onCreatePlaylist() {
        ReviewDialogLauncher.show(SystemPlaylistImportDialogFragment(), childFragmentManager)
    }

    /** The menu's M3U row: the file picker, then the picked files are imported. */
    override fun onImportPlaylists() {
        m3uImportFeature.importLauncher.launch(Unit)
    }

    /** The menu's SMPL row. */
    override fun onBackupPlaylists() {
        smplImportFeature.importLauncher.launch(Unit)
    }

    /** The header's sort order: the sort dialog, with the total-duration option. */
    fun openSortDialog() {
        val state = withState(viewModel) { it }
        val options = listOf(
            CustomDisplayOption("showTotalDuration", R.string.sortOrderDisplayOption_totalDuration, state.totalDurationShown)
        )
        val dialog = SortOrderDialogFragment.COMPANION.newInstance(state.sortOrder, PlaylistSortOrders.fields, options)
        ReviewDialogLauncher.show(dialog, childFragmentManager)
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        viewModel.setSortOrder(sortOrder)
    }

    override fun onCustomDisplayOptionsSelected(options: List<CustomDisplayOption>) {
        options.firstOrNull { it.id == "showTotalDuration" }?.let { viewModel.setCustomPref(it.checked) }
    }

    override fun onPlaylistCreated(renamed: Boolean, playlistName: PlaylistName) {
        viewModel.refreshPlaylistNames()
    }

    /**
     * A user playlist's row dragged by its handle: the rows move in the list; on release the user
     * playlists take the orders of the list's new sequence (reorderPlaylistsJob).
     */
    private inner class RowDragCallbacks : w_2<PlaylistRowModel>(epoxyController, PlaylistRowModel::class.java) {
        override fun a(model: PlaylistRowModel): Int = if (model.isDraggable) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0

        override fun i() = false

        override fun t(itemView: View, model: PlaylistRowModel) {
            val original = withState(viewModel) { it.userPlaylists }
            val moved = epoxyController.adapter.copyOfModels.mapNotNull { (it as? PlaylistRowModel)?.playlist }
            if (moved.map { it.id } == original.map { it.id }) return
            // Each playlist takes the order of the one that stood at its new place.
            val updated = ArrayList(moved.mapIndexed { i, p ->
                PlaylistName(p.id, original[i].order, p.name, p.nameResId, p.trackCount, p.totalDurationSec, p.iconAttrResId,
                    p.primaryArtUri, p.primaryArtFilePath, p.secondaryArtUri, p.secondaryArtFilePath, p.customCoverVersion,
                    p.thumbnailKey, p.flags, p.createdAt)
            })
            viewModel.viewModelScope.launch { viewModel.reorderPlaylistsJob(original, updated) }
        }
    }

    companion object {
        /** The delegated properties' metadata, as the decompiled listeners read it (unused). */
        @JvmField
        val PROPERTIES: Array<ub.g_2<Any>> = emptyArray()
    }
}
