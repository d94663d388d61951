package com.dranovel.nomadmusix.ui.artists

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artists.ui.ArtistMoreAction
import app.artists.ui.ArtistsListBuilder
import app.artists.ui.ArtistsState
import app.artists.ui.LocalFolderFlowBuilderUseCase
import app.library.glue.LibraryGroup
import app.mediadatabase.Artist
import app.mediadatabase.ArtistDataSource
import app.mediadatabase.SortCriterion
import app.mediadatabase.SortOrders
import app.navigation.AlbumMenuHost
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import app.ui.listitems.ArtistGridItemModel
import app.ui.listitems.ArtistGridItemView
import app.ui.listitems.ArtistListItemModel
import app.ui.listitems.ArtistListItemView
import app.ui.lookup.FragmentActivityLookup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import com.dranovel.nomadmusix.ui.library.LibraryGroupTabFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get

/**
 * The library's artists tab: the artists (or, with the header's toggle, the album artists) in the
 * tab's sort order, as rows or a grid (the header's list-type button), built by ArtistsListBuilder.
 */
class ArtistsFragment : LibraryGroupTabFragment() {
    override val sortOrderKey: String = "artists"

    override val sortFields: Set<SortCriterion> = SortOrders.artistCriteria

    /** The header's options (list type, album artists), kept in the user's settings. */
    private val artistsViewModel: LocalFolderFlowBuilderUseCase by fragmentViewModel()

    /** The artists, or the album artists (tracks grouped by album artist, else artist) while the toggle is on. */
    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        combine(activity.get<ArtistDataSource>().artists,
            artistsViewModel.stateFlow.map { it.showAlbumArtists }.distinctUntilChanged()) { result, albumArtists ->
            if (result !is ResultOk) return@combine result as Result<List<LibraryGroup>, Throwable>
            val artists = if (!albumArtists) result.value else result.value.flatMap { it.tracks }
                .groupBy { it.albumArtist.ifEmpty { it.artist } }
                .map { (name, tracks) -> Artist(tracks.first().artistId, name, tracks) }
            ResultOk(artists.map { artist -> LibraryGroup(artist.id, artist.name, artist.name, 0, artist.tracks) })
        }

    override fun groupScreen(group: LibraryGroup) = ArtistFragment.newInstance(group.title)

    /** The view model app.artists.ui's header listeners and list builder work on. */
    val viewModel: LocalFolderFlowBuilderUseCase
        get() = artistsViewModel

    @JvmField
    val listItemListener = object : ArtistListItemView.Listener {
        override fun onArtistClick(artist: Artist, view: View) = openArtist(artist)
        override fun onArtistLongClick(artist: Artist, view: View) = showArtistMenu(artist)
    }

    @JvmField
    val gridItemListener = object : ArtistGridItemView.Listener {
        override fun onArtistClick(artist: Artist, view: View) = openArtist(artist)
        override fun onArtistLongClick(artist: Artist, view: View) = showArtistMenu(artist)
    }

    /** The artist's menu sheet, through the list's more action (which does nothing in edit mode). */
    private fun showArtistMenu(artist: Artist): Boolean {
        withState(artistsViewModel) { ArtistMoreAction(this, artist).a(it) }
        return true
    }

    private fun openArtist(artist: Artist) {
        FragmentActivityLookup.findHost(this)?.navigateTo(ArtistFragment.newInstance(artist.name), AlbumMenuHost.Transitions())
    }

    /** A grid of two spans: grid items take one, the header and rows the whole width. */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        epoxyController.spanCount = SPAN_COUNT
        return GridLayoutManager(requireContext(), SPAN_COUNT).apply { spanSizeLookup = epoxyController.spanSizeLookup }
    }

    /** The groups tab's artists, in its sort order, in the state the list builder reads with the header's options. */
    override fun createEpoxyController(): MvRxEpoxyController = MvRxEpoxyController {
        if (view == null || isRemoving) return@MvRxEpoxyController
        val groups = withState(groupViewModel) { it }
        val options: ArtistsState = withState(artistsViewModel) { it }
        val loaded = groups.groups is ResultOk
        val artists = groups.sortedGroups.map { Artist(it.id, it.title, it.tracks) }
        val sorted: Result<List<Artist>, Throwable> = if (loaded) ResultOk(artists) else ResultIdle.idle()
        ArtistsListBuilder(this@ArtistsFragment).p(this, options.copy(
            artistsResult = sorted, sortedArtistsResult = sorted, sortOrder = groups.sortOrder))
    }

    /** The fast scroller's label: the initial of the first visible artist's name (row or grid cell). */
    override fun getLabel(): String? {
        val layoutManager = binding?.epoxyRecyclerView?.layoutManager as? GridLayoutManager ?: return null
        val models = epoxyController.adapter.copyOfModels
        for (index in layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0) until models.size) {
            val artist = (models[index] as? ArtistListItemModel)?.artist ?: (models[index] as? ArtistGridItemModel)?.artist ?: continue
            return artist.name.trim().take(1).uppercase()
        }
        return null
    }

    companion object {
        private const val SPAN_COUNT = 2

        /** The decompiled listeners read this before using the fragment; it has no delegated properties. */
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any>> = emptyArray()
    }
}
