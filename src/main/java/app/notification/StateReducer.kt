/*
 * Picks one of three reducers by kind: 0 resets a PlayerNotificationState through its copy
 * function, 1 returns a FolderState's folder result, and any other value blanks a SearchState's
 * result lists. The receiver must have the type that matches kind, or the cast throws.
 */
package app.notification

import folder.FolderState
import app.search.SearchState

class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> PlayerNotificationState.copy(
                receiver as PlayerNotificationState, null, null, null, false, false, false, false, false, 223,
            )
            1 -> (receiver as FolderState).folderResult
            else -> (receiver as SearchState).copy(
                tracks = null,
                albums = null,
                artists = null,
                folders = null,
                playlistNames = null,
            )
        }
    }
}
