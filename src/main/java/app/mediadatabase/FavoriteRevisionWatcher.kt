/*
 * Turns each settled revision string from the media database into a "favorites" signal on the
 * repository's playlist name channel, so listeners of that channel hear of media changes.
 */
package app.mediadatabase

import app.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull

/**
 * 监听 MediaDatabase 的修订变化，更新时通过 playlistNameChannel 发出收藏列表的名称
 */
class FavoriteRevisionWatcher(
  private val repository: FavoriteRepositoryImpl,
) {
  suspend fun run(scope: CoroutineScope) {
    repository.mediaDatabase.revisionFlow()
      .filterNotNull()
      .debounce(50L)
      .collect(RevisionUpdateCollector(repository))
  }

  private class RevisionUpdateCollector(
    private val repository: FavoriteRepositoryImpl
  ) : FlowCollector<String> {
    override suspend fun emit(value: String) {
      Logger.info("revision updated")
      repository.playlistNameChannel.tryEmit("favorites")
    }
  }
}
