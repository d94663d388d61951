package com.dranovel.nomadmusix.ui.folders

import androidx.fragment.app.FragmentActivity
import app.folders.FoldersViewModel
import app.library.glue.LibraryGroup
import app.mediadatabase.FolderRepository
import app.mediadatabase.SortCriterion
import app.mediadatabase.SortOrders
import app.result.Result
import app.result.ResultOk
import com.airbnb.mvrx.fragmentViewModel
import com.dranovel.nomadmusix.ui.albums.mapList
import com.dranovel.nomadmusix.ui.folder.FolderFragment
import com.dranovel.nomadmusix.ui.library.LibraryGroupTabFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get

/**
 * The library's folders tab: each folder holding audio, by its name. Its FoldersViewModel keeps the
 * folders' hidden state and the show-hidden preference (FoldersClickListener kind 0).
 */
class FoldersFragment : LibraryGroupTabFragment() {
    val viewModel: FoldersViewModel by fragmentViewModel()

    override val sortOrderKey: String = "folders"

    override val sortFields: Set<SortCriterion> = SortOrders.folderCriteria

    /** The folder of the row (a row holds its folder's id, from the path). */
    override fun groupScreen(group: LibraryGroup): FolderFragment? {
        val folders = (requireActivity().get<FolderRepository>().folders.value as? ResultOk)?.value ?: return null
        val folder = folders.firstOrNull { it.id == group.id } ?: return null
        return FolderFragment.newInstance(folder.path)
    }

    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        activity.get<FolderRepository>().folders.map { result ->
            result.mapList { folder ->
                LibraryGroup(folder.id, folder.path.trimEnd('/').substringAfterLast('/'), "", 0, folder.tracks)
            }
        }
}
