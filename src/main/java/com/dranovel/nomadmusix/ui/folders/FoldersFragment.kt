package com.dranovel.nomadmusix.ui.folders

import androidx.fragment.app.FragmentActivity
import app.library.glue.LibraryGroup
import app.mediadatabase.FolderRepository
import app.mediadatabase.SortCriterion
import app.mediadatabase.SortOrders
import app.result.Result
import com.dranovel.nomadmusix.ui.albums.mapList
import com.dranovel.nomadmusix.ui.library.LibraryGroupTabFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get

/** The library's folders tab: each folder holding audio, by its name. */
class FoldersFragment : LibraryGroupTabFragment() {
    override val sortOrderKey: String = "folders"

    override val sortFields: Set<SortCriterion> = SortOrders.folderCriteria

    override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>> =
        activity.get<FolderRepository>().folders.map { result ->
            result.mapList { folder ->
                LibraryGroup(folder.id, folder.path.trimEnd('/').substringAfterLast('/'), "", 0, folder.tracks)
            }
        }
}
