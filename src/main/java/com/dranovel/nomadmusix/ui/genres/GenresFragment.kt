package com.dranovel.nomadmusix.ui.genres

import androidx.fragment.app.FragmentActivity
import app.library.glue.LibraryGroup
import app.mediadatabase.AlbumRepository
import app.mediadatabase.SortCriterion
import app.mediadatabase.SortOrders
import app.result.Result
import com.dranovel.nomadmusix.ui.albums.mapList
import com.dranovel.nomadmusix.ui.genre.GenreFragment
import com.dranovel.nomadmusix.ui.library.LibraryGroupTabFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get

/** The library's genres tab. */
class GenresFragment : LibraryGroupTabFragment() {
    override val sortOrderKey: String = "genres"

    override val sortFields: Set<SortCriterion> = SortOrders.genreCriteria

    override fun groupScreen(group: LibraryGroup) = GenreFragment.newInstance(group.title)

    /** The genre's menu sheet. */
    override fun showGroupMenu(group: LibraryGroup): Boolean {
        val dialog = com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment.companion.newInstance(group.title)
        app.navigation.NavigationHosts.find(this)?.showDialog(childFragmentManager, dialog) ?: return false
        return true
    }

    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        activity.get<AlbumRepository>().genres.map { result ->
            result.mapList { genre -> LibraryGroup(genre.id, genre.name, "", 0, genre.tracks) }
        }
}
