package com.dranovel.nomadmusix.ui.artists

import androidx.fragment.app.FragmentActivity
import app.library.glue.LibraryGroup
import app.mediadatabase.ArtistDataSource
import app.mediadatabase.SortCriterion
import app.mediadatabase.SortOrders
import app.result.Result
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import com.dranovel.nomadmusix.ui.library.LibraryGroupTabFragment
import com.dranovel.nomadmusix.ui.albums.mapList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get

/** The library's artists tab. */
class ArtistsFragment : LibraryGroupTabFragment() {
    override val sortOrderKey: String = "artists"

    override val sortFields: Set<SortCriterion> = SortOrders.artistCriteria

    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        activity.get<ArtistDataSource>().artists.map { result ->
            result.mapList { artist -> LibraryGroup(artist.id, artist.name, artist.name, 0, artist.tracks) }
        }

    override fun groupScreen(group: LibraryGroup) = ArtistFragment.newInstance(group.title)

    /**
     * The tab's view model, under the name app.artists.ui's listeners read it by. Their kind-0
     * branches (sort, list type and album-artists toggles of an artists header over an
     * ArtistsState) belong to ArtistsListBuilder's header, which this tab does not build: its
     * header is the groups' SortOrderHeaderModel.
     */
    val viewModel: V2.e0_2<*>
        get() = groupViewModel

    companion object {
        /** The decompiled listeners read this before using the fragment; it has no delegated properties. */
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any>> = emptyArray()
    }
}
