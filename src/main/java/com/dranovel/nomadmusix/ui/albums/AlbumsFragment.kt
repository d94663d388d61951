package com.dranovel.nomadmusix.ui.albums

import androidx.fragment.app.FragmentActivity
import app.library.glue.LibraryGroup
import app.mediadatabase.AlbumDataSource
import app.mediadatabase.SortCriterion
import app.mediadatabase.SortOrders
import app.result.Result
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.library.LibraryGroupTabFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get
import ub.g_2

/** The library's albums tab. */
class AlbumsFragment : LibraryGroupTabFragment() {
    override val sortOrderKey: String = "albums"

    override val sortFields: Set<SortCriterion> = SortOrders.albumCriteria

    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        activity.get<AlbumDataSource>().albums.map { result ->
            result.mapList { album -> LibraryGroup(album.id, album.title, album.artist, album.year, album.tracks) }
        }

    override fun groupScreen(group: LibraryGroup) = AlbumFragment.newInstance(group.id)

    /** The album's menu sheet. */
    override fun showGroupMenu(group: LibraryGroup): Boolean {
        val dialog = com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment.companion.newInstance(group.id.toString())
        app.navigation.NavigationHosts.find(this)?.showDialog(childFragmentManager, dialog) ?: return false
        return true
    }

    override fun subtitle(group: LibraryGroup): String =
        group.artist + " \u00b7 " + resources.getQuantityString(R.plurals.track_count, group.tracks.size, group.tracks.size)

    /** The tab's view model, under the name the album sort click (ui.dialogs.FragmentClickListener) reads it by. */
    val viewModel: V2.e0_2<*> get() = groupViewModel

    companion object {
        /** The delegated properties the sort click reads before the view model; this tab has none of its own. */
        @JvmField
        val DELEGATED_PROPERTIES: Array<g_2<Any>> = emptyArray()

        /** DELEGATED_PROPERTIES under the name the list-type click (details.FragmentClickListener) reads. */
        @JvmField
        val `$$delegatedProperties`: Array<g_2<Any>> = DELEGATED_PROPERTIES
    }
}

/** A list result with each item mapped; results without a list pass through. */
@Suppress("UNCHECKED_CAST")
fun <T, R> Result<List<T>, Throwable>.mapList(transform: (T) -> R): Result<List<R>, Throwable> =
    if (this is app.result.ResultOk) app.result.ResultOk(value.map(transform)) else this as Result<List<R>, Throwable>
