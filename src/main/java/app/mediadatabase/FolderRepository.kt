package app.mediadatabase

import app.result.Result
import kotlinx.coroutines.flow.MutableStateFlow

/** The device folders holding the library's tracks, hidden ones included (callers filter them). */
open class FolderRepository(mediaDatabase: MediaDatabase) : LibraryListSource<Folder>(mediaDatabase) {

  @JvmField val folders: MutableStateFlow<Result<List<Folder>, Throwable>> = state

  /** The folder list's state under the name the folder screen reads it by. */
  @JvmField val foldersResultFlow: MutableStateFlow<Result<List<Folder>, Throwable>> = state

  /** The folder list's state under the name the folders list reads it by. */
  @JvmField val resultFlow: MutableStateFlow<Result<List<Folder>, Throwable>> = state

  /** The folders of the current list by path (empty until the list is loaded). */
  val foldersByPath: Map<String, Folder>
    get() = current().orEmpty().associateBy { it.path }

  override fun build(tracks: List<TrackItem>): List<Folder> =
    group(tracks) { it.folderPath }.map { (path, list) -> Folder(path, list.sortedBy { it.filePath }) }

  suspend fun getFolder(path: String): Folder? = awaitList().firstOrNull { it.path == path }

  suspend fun query(path: String): Folder? = getFolder(path)

  /** The folders whose path is not in [hidden]. */
  suspend fun getVisibleFolders(hidden: Set<String>): List<Folder> = awaitList().filter { it.path !in hidden }
}
