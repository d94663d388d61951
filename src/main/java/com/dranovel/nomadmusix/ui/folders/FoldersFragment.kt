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
import app.settings2.AppPrefs
import com.airbnb.mvrx.withState
import org.koin.android.ext.android.get
import app.themed.view.ReviewDialogLauncher
import app.ui.listitems.MenuItemModel
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.settings.HiddenFoldersDialogFragment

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

    /** While folders are hidden, a row above the list opens the hidden-folders setting, where they are shown again. */
    override fun addTopRows(controller: EpoxyController) {
        if ((requireActivity().get<AppPrefs>().hiddenFolders.value as Set<*>).isEmpty()) return
        controller.add(MenuItemModel().apply {
            id("hiddenFolders")
            icon(R.drawable.ic_menu_unhide_folder)
            title(R.string.hidden_folders)
            onClick { ReviewDialogLauncher.show(HiddenFoldersDialogFragment(), childFragmentManager) }
        })
    }

    /** The folders, without the hidden ones (the repository lists them all). */
    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        combine(activity.get<FolderRepository>().folders, activity.get<AppPrefs>().hiddenFolders.asFlow()) { result, hidden ->
            val shown = if (result is ResultOk) ResultOk(result.value.filter { it.path !in (hidden as Set<*>) }) else result
            shown.mapList { folder ->
                LibraryGroup(folder.id, folder.path.trimEnd('/').substringAfterLast('/'), "", 0, folder.tracks)
            }
        }
}
