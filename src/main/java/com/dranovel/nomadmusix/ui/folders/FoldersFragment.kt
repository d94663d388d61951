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
import kotlinx.coroutines.flow.combine
import app.folders.FolderMoreClickHandler
import com.airbnb.mvrx.withState
import org.koin.android.ext.android.get
import app.folders.FoldersClickListener
import app.ui.listitems.SortOrderHeaderModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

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

    /** The folder's menu (app.folders' FolderMoreClickHandler: the folder menu dialog). */
    override fun showGroupMenu(group: LibraryGroup): Boolean {
        val folders = (requireActivity().get<FolderRepository>().folders.value as? ResultOk)?.value ?: return false
        val folder = folders.firstOrNull { it.id == group.id } ?: return false
        withState(viewModel) { FolderMoreClickHandler(this, folder).a(it) }
        return true
    }

    /** The header's show-hidden-folders box (FoldersClickListener kind 0 toggles and stores it). */
    override fun decorateHeader(header: SortOrderHeaderModel) {
        header.showHiddenFolders = withState(viewModel) { it.showHiddenFolders }
        header.hiddenCheckboxClickListener = FoldersClickListener(0, this)
    }

    override fun hasHiddenGroups(): Boolean = withState(viewModel) { it.hiddenFolderPaths.isNotEmpty() }

    /** The folders, the hidden ones only while FoldersViewModel's state shows them (the repository lists them all). */
    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        combine(activity.get<FolderRepository>().folders, viewModel.stateFlow.map { it.showHiddenFolders to it.hiddenFolderPaths }.distinctUntilChanged()) { result, (show, hidden) ->
            val shown = if (result is ResultOk && !show) ResultOk(result.value.filter { it.path !in hidden }) else result
            shown.mapList { folder ->
                LibraryGroup(folder.id, folder.path.trimEnd('/').substringAfterLast('/'), "", 0, folder.tracks)
            }
        }
}
