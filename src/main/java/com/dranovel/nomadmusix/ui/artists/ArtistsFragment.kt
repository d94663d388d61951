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
}
