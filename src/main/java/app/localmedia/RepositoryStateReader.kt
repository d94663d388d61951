/*
 * Suspends until the folder repository's state holds a value that is neither empty nor idle, then
 * returns that value's invoke() result, reading the current state afresh on each pass.
 */
package app.localmedia

import app.mediadatabase.FolderRepository
import app.result.ResultEmpty
import app.result.ResultIdle
import kotlinx.coroutines.flow.asStateFlow

class RepositoryStateReader(
    private val repository: FolderRepository
) {
    suspend fun awaitResult(): Any? {
        // Poll every 5 ms until the state is neither empty nor idle.
        while (true) {
            val result = repository.state.asStateFlow().value
            if (result !is ResultEmpty && result !is ResultIdle) {
                return result.invoke()
            }
            kotlinx.coroutines.delay(5)
        }
    }
}
