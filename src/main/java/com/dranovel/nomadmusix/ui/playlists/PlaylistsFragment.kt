package com.dranovel.nomadmusix.ui.playlists

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.PlaylistSortOrders
import app.navigation.AlbumMenuHost
import app.playlist.PlaylistName
import app.themed.view.ReviewDialogLauncher
import app.ui.binding.MainListBinding
import app.ui.listitems.LibraryGroupRowModel
import app.ui.listitems.ShimmerModel
import app.ui.listitems.SortOrderHeaderModel
import app.ui.lookup.FragmentActivityLookup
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
import menus.handlers.CustomDisplayOption
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import playlists.PlaylistsState
import playlists.PlaylistsViewModel

/**
 * The bottom navigation's playlists screen: the built-in playlists, then a header (count, sort
 * order: it opens the sort dialog) and the user's playlists in that order; a tap opens a playlist,
 * the action button opens the create-playlist dialog; the app bar's menu button opens the playlists
 * menu, whose rows import playlists (the device's, M3U files, SMPL files).
 */
class PlaylistsFragment : BaseAppFragment<MainListBinding>(MainListBinding::inflate, false),
    SortOrderDialogFragment.Callbacks, PlaylistCreateDialogFragment.Listener, PlaylistsMenuDialogFragment.Listener {

    val viewModel: PlaylistsViewModel by fragmentViewModel()

    /** The M3U and SMPL imports: each registers its file picker as this screen is created. */
    private val m3uImportFeature: M3uPlaylistImportFeature by inject { parametersOf(this) }
    private val smplImportFeature: SmplPlaylistImportFeature by inject { parametersOf(this) }

    val epoxyController = MvRxEpoxyController {
        if (view == null || isRemoving) return@MvRxEpoxyController
        withState(viewModel) { state -> buildModels(this, state) }
    }

    private fun buildModels(controller: com.airbnb.epoxy.EpoxyController, state: PlaylistsState) {
        if (!state.isLoaded) {
            ShimmerModel().id("shimmerView").addTo(controller)
            return
        }
        for (playlist in state.selectablePlaylists) controller.add(row(playlist, state))
        val userPlaylists = state.userPlaylists
        if (userPlaylists.isEmpty()) return
        val header = SortOrderHeaderModel()
        header.id("userPlaylistsHeader")
        header.sortOrder = state.sortOrder
        header.trackCount = state.totalPlaylistCount
        header.countPluralRes = R.plurals.playlist_count
        header.onSortOrderClick = View.OnClickListener { openSortDialog() }
        controller.add(header)
        for (playlist in userPlaylists) controller.add(row(playlist, state))
    }

    private fun row(playlist: PlaylistName, state: PlaylistsState): LibraryGroupRowModel {
        val row = LibraryGroupRowModel()
        row.id(playlist.id)
        row.title = playlist.name ?: if (playlist.nameResId != 0) getString(playlist.nameResId) else ""
        row.subtitle = resources.getQuantityString(R.plurals.track_count, playlist.trackCount, playlist.trackCount)
        // Rows do not open their playlist in edit mode.
        row.onClick = if (state.isEditMode) null else View.OnClickListener { openPlaylist(playlist) }
        return row
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(m3uImportFeature)
        lifecycle.addObserver(smplImportFeature)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        view.findViewById<View>(R.id.playlists_more).setOnClickListener { openMenu() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setController(epoxyController)
        binding.fab.setOnClickListener { openCreateDialog() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeWatching()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseWatching()
    }

    override fun invalidate() {
        epoxyController.requestModelBuild()
    }

    private fun openPlaylist(playlist: PlaylistName) {
        val screen = PlaylistFragment.newInstance(playlist.id, 0)
        FragmentActivityLookup.findHost(this)?.navigateTo(screen, AlbumMenuHost.Transitions())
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

    private fun openSortDialog() {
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
}
