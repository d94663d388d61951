package app.localmedia

import app.mediadatabase.Folder
import app.mediadatabase.FolderRepository
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** One folder of the library, live: Idle, then the folder (null when gone) after every change. */
class GetLocalFolderUseCase(@JvmField val repository: FolderRepository) {
  val dataSource: FolderRepository
    get() = repository

  /** The folder repository under the name the folder screen reads it by. */
  val folderRepository: FolderRepository
    get() = repository

  /** The folder repository under the name the folders list reads the whole list by. */
  val folderLoader: FolderRepository
    get() = repository

  /** The folder at [path], live, as [invoke] gives it. */
  fun getFolderFlow(path: String): Flow<Result<Folder, Throwable>> = invoke(path)

  operator fun invoke(path: String): Flow<Result<Folder, Throwable>> =
    channelFlow { LocalFolderFlowBuilder(this@GetLocalFolderUseCase, path).invoke(this) }
}
