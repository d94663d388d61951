/*
 * Lists one tab's search results as rows in a recycler view, rebuilt from the parent search
 * screen's shared SearchViewModel. onCreate hooks a SearchEditModeHandler to the parent's edit
 * toolbar holder before the view exists. onViewCreated then builds an Epoxy controller whose build
 * step is SearchResultsBuilder, and requests a rebuild on every view model change. The per-kind
 * listeners route taps and long presses through onState, which reads the current state once and
 * hands it to a handler object, while "more" opens a kind-specific menu dialog in the child
 * fragment manager. buildResultModels picks the builder by tab and caps its rows, so the all page
 * can reuse it with small limits.
 */
package com.dranovel.nomadmusix.ui.search.result

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editmode.EditModeCallbacks
import app.editmode.EditModeCallbacksImpl
import app.main.MainViewModel
import app.mediadatabase.Album
import app.mediadatabase.Artist
import app.mediadatabase.Folder
import app.mediadatabase.GenreItem
import app.mediadatabase.Track
import app.mvrx.EpoxyControllerFactory
import app.navigation.AlbumMenuHost
import app.navigation.NavigationHosts
import app.playlist.PlaylistName
import app.search.SearchEditModeHandler
import app.search.SearchState
import app.search.SearchTab
import app.search.SearchViewModel
import app.ui.binding.SearchResultBinding
import app.ui.listitems.ArtistItemView
import canvas.CanvasHelper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment
import com.dranovel.nomadmusix.ui.search.SearchFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import playlists.PlaylistsMenuClick
import playlists.PlaylistsSearchClick
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import listitems.AlbumItemView
import listitems.FolderItemView
import listitems.GenreItemView
import listitems.PlaylistItemView
import listitems.TrackItemView
import searchresults.AlbumHeaderClick
import searchresults.AlbumItemsBuilder
import searchresults.ArtistHeaderClick
import searchresults.ArtistItemsBuilder
import searchresults.FolderHeaderClick
import searchresults.FolderItemClick
import searchresults.FolderItemsBuilder
import searchresults.GenreHeaderClick
import searchresults.GenreItemClick
import searchresults.GenreItemsBuilder
import searchresults.PlaylistHeaderClick
import searchresults.PlaylistItemClick
import searchresults.PlaylistItemsBuilder
import searchresults.SearchResultsBuilder
import searchresults.TrackHeaderClick
import searchresults.TrackItemClick
import searchresults.TrackItemsBuilder

/**
 * One page of the search screen's pager: the results of [currentTab] in the search state of the
 * parent [SearchFragment], as rows built by the searchresults builders (SearchResultsBuilder hands
 * the state to [buildResultModels]). A tap on a row opens or plays it (the *ItemClick handlers), a
 * long press starts multi-select on its kind (the *HeaderClick handlers, which move to that kind's
 * page), where the edit toolbar acts on the selection ([editModeFeature]).
 */
abstract class SearchResultBaseFragment(
    /** The tab whose results this page lists. */
    @JvmField val currentTab: SearchTab,
) : BaseAppFragment<SearchResultBinding>(SearchResultBinding::inflate, false),
    EditModeCallbacks by EditModeCallbacksImpl() {

    /** The search screen's view model, shared by every page. */
    val viewModel: SearchViewModel
        get() = (requireParentFragment() as SearchFragment).viewModel

    /** The main screen's view model, where a track row's tap plays the track. */
    @JvmField
    val mainViewModelDelegate: Lazy<MainViewModel> = lazy { (requireActivity() as MainActivity).mainViewModel }

    /** The results' multi-select: its edit toolbar in the search screen's, its actions on the selected tracks. */
    @JvmField
    var editModeFeature: SearchEditModeHandler? = null

    /**
     * Set only between onViewCreated and onDestroyView, so invalidate has nothing to rebuild once
     * the view is gone.
     */
    private var controller: MvRxEpoxyController? = null

    /**
     * Track rows: a tap and a long press both run against the current search state through
     * onState; "more" opens the track menu by the track's id, with its other two arguments null.
     */
    @JvmField
    val trackEventListener = object : TrackItemView.TrackEventListener {
        override fun onItemClick(track: Track) = onState(TrackItemClick(this@SearchResultBaseFragment, track))

        override fun onItemLongClick(track: Track) = onState(TrackHeaderClick(this@SearchResultBaseFragment, track))

        override fun onMoreClick(track: Track) =
            TrackMenuDialogFragment.companion.newInstance(track.id, null, null).show(childFragmentManager, "trackMenu")
    }

    @JvmField
    val albumEventListener = object : AlbumItemView.AlbumEventListener {
        // An album tap goes to PlaylistsSearchClick with the album and the number 1, not to an
        // album-specific click handler.
        override fun onItemClick(album: Album) = onState(PlaylistsSearchClick(this@SearchResultBaseFragment, album, 1))

        override fun onItemLongClick(album: Album) = onState(AlbumHeaderClick(this@SearchResultBaseFragment, album))

        // The album menu takes the id as a string, unlike the track menu, which takes the raw id.
        override fun onMoreClick(album: Album) =
            AlbumMenuDialogFragment.companion.newInstance(album.id.toString()).show(childFragmentManager, "albumMenu")
    }

    @JvmField
    val artistEventListener = object : ArtistItemView.ArtistEventListener {
        // An artist tap goes to PlaylistsMenuClick with the artist and the number 1.
        override fun onItemClick(artist: Artist) = onState(PlaylistsMenuClick(this@SearchResultBaseFragment, artist, 1))

        override fun onItemLongClick(artist: Artist) = onState(ArtistHeaderClick(this@SearchResultBaseFragment, artist))

        // The artist menu is opened by the artist's name rather than an id.
        override fun onMoreClick(artist: Artist) =
            ArtistMenuDialogFragment.companion.newInstance(artist.name).show(childFragmentManager, "artistMenu")
    }

    @JvmField
    val folderEventListener = object : FolderItemView.FolderEventListener {
        override fun onItemClick(folder: Folder) = onState(FolderItemClick(this@SearchResultBaseFragment, folder))

        override fun onItemLongClick(folder: Folder) = onState(FolderHeaderClick(this@SearchResultBaseFragment, folder))

        // Folders have no menu dialog here: "more" does exactly what a long press does.
        override fun onMoreClick(folder: Folder) = onItemLongClick(folder)
    }

    @JvmField
    val genreEventListener = object : GenreItemView.GenreEventListener {
        override fun onItemClick(genre: GenreItem) = onState(GenreItemClick(this@SearchResultBaseFragment, genre))

        override fun onItemLongClick(genre: GenreItem) = onState(GenreHeaderClick(this@SearchResultBaseFragment, genre))

        // The genre menu, like the artist menu, is opened by name.
        override fun onMoreClick(genre: GenreItem) =
            GenreMenuDialogFragment.companion.newInstance(genre.name).show(childFragmentManager, "genreMenu")
    }

    @JvmField
    val playlistEventListener = object : PlaylistItemView.PlaylistEventListener {
        override fun onItemClick(playlist: PlaylistName) = onState(PlaylistItemClick(this@SearchResultBaseFragment, playlist))

        override fun onItemLongClick(playlist: PlaylistName) = onState(PlaylistHeaderClick(this@SearchResultBaseFragment, playlist))

        // The playlist menu gets the whole PlaylistName, not an id or a name string.
        override fun onMoreClick(playlist: PlaylistName) =
            PlaylistMenuDialogFragment.companion.newInstance(playlist).show(childFragmentManager, "playlistMenu")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is made in onCreate, before the view exists, so it is ready when the view
        // and its rows come up.
        val feature = SearchEditModeHandler()
        // The holder is set before attach, so the handler already has it when attach runs; the
        // cast throws if this page is not a child of a SearchFragment.
        feature.editToolbarHolder = (requireParentFragment() as SearchFragment).editToolbarHolder
        editModeFeature = feature
        // The edit mode view model comes from the shared search view model, so the selection state
        // lives with the parent screen, not with this page.
        feature.attach(this, viewModel.editModeViewModel, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast lets SearchResultsBuilder serve as the controller's build lambda, run with the
        // search state.
        @Suppress("UNCHECKED_CAST")
        val controller = EpoxyControllerFactory.simpleController(
            this, viewModel, SearchResultsBuilder(this) as EpoxyController.(SearchState) -> Unit,
        )
        // Kept so invalidate can rebuild it and onDestroyView can drop it.
        this.controller = controller
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = controller.adapter
        // New results show from their top: rows put before the first one shown don't scroll it down.
        controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Inserting 10 rows at position 0 scrolls back to row 0; rows added after existing
                // ones, say at positionStart 5, leave the scroll where it is.
                if (positionStart == 0) recyclerView.scrollToPosition(0)
            }
        })
        // Any state change requests a build, not only changes to this tab's list; Epoxy diffs the
        // new models against the old, so unchanged rows stay bound.
        viewModel.onEach { controller.requestModelBuild() }
    }

    override fun onDestroyView() {
        controller = null
        super.onDestroyView()
    }

    override fun invalidate() {
        // The safe call makes invalidate a no-op while there is no view.
        controller?.requestModelBuild()
    }

    /** The rows of [currentTab]'s results in [state]. */
    open fun buildResultModels(controller: EpoxyController, state: SearchState) {
        // Int.MAX_VALUE makes take keep the whole list, so a tab's own page shows every result.
        buildResultModels(controller, state, currentTab, Int.MAX_VALUE)
    }

    /** The rows of [tab]'s results in [state], at most [limit] of them. */
    protected fun buildResultModels(controller: EpoxyController, state: SearchState, tab: SearchTab, limit: Int) {
        // All has no list of its own: the return leaves without building, and
        // SearchAllResultFragment overrides the two-argument form to build its sections instead.
        val builder: (Any?) -> Any? = when (tab) {
            SearchTab.All -> return
            // With 12 tracks and limit 5, take keeps the first five; a null list becomes empty, so
            // that kind builds no rows.
            SearchTab.Tracks -> TrackItemsBuilder(state.tracks.orEmpty().take(limit), controller, this)
            SearchTab.Albums -> AlbumItemsBuilder(state.albums.orEmpty().take(limit), controller, this)
            SearchTab.Artists -> ArtistItemsBuilder(state.artists.orEmpty().take(limit), controller, this)
            SearchTab.Folders -> FolderItemsBuilder(state.folders.orEmpty().take(limit), controller, this)
            SearchTab.Genres -> GenreItemsBuilder(state.genres.orEmpty().take(limit), controller, this)
            SearchTab.Playlists -> PlaylistItemsBuilder(state.playlistNames.orEmpty().take(limit), controller, this)
        }
        // The builder already holds the capped list and the controller; it is then invoked with
        // the full state.
        builder(state)
    }

    /** Shows [tab]'s page; [fromAll] when the all page leads there. */
    @Suppress("UNUSED_PARAMETER")
    fun switchTab(tab: SearchTab, fromAll: Boolean) {
        (requireParentFragment() as SearchFragment).setActiveTab(tab)
    }

    /** Opens the playlist with [playlistId] over the search screen. */
    @Suppress("UNUSED_PARAMETER")
    fun openPlaylist(playlistId: String, transitionName: String?) {
        // Goes through navigate, so CanvasHelper is told of the navigation too; the transition
        // name is not passed on.
        navigate(PlaylistFragment.newInstance(playlistId, 0))
    }

    /** A row's handler with the current search state. */
    private fun onState(handler: (Any?) -> Any?) {
        // withState reads the view model's state at call time, so the handler sees the state as it
        // is at the moment of the tap.
        withState(viewModel) { handler(it) }
    }

    private fun navigate(screen: androidx.fragment.app.Fragment) {
        // When no navigation host is found, the safe call skips navigating, but
        // CanvasHelper.onNavigated still runs.
        NavigationHosts.find(this)?.navigateTo(screen, AlbumMenuHost.Transitions())
        CanvasHelper.onNavigated(this)
    }

    /**
     * Three names for one empty array: the two fields below hold the same instance as
     * delegatedProperties.
     */
    companion object {
        /** The delegated properties the decompiled callers read before using a page (none here). */
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any?>> = emptyArray()

        @JvmField
        val `$$delegatedProperties`: Array<ub.g_2<Any?>> = delegatedProperties

        @JvmField
        val PROPERTIES: Array<ub.g_2<Any?>> = delegatedProperties
    }
}
