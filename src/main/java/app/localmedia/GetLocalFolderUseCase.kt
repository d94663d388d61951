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

  operator fun invoke(path: String): Flow<Result<Folder, Throwable>> =
    channelFlow { LocalFolderFlowBuilder(this@GetLocalFolderUseCase, path).invoke(this) }
}
