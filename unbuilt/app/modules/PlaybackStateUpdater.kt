/*
 * Picks one of three one-argument functions by the kind given at construction: notifying a player
 * listener, resetting the cast retry count to zero, or ending a folder sort-order change.
 */
package app.modules

import app.cast.CastPlaybackState
import app.folders.FoldersState
import com.dranovel.nomadmusix.musicplayer.PlayerListener

internal class PlaybackStateUpdater(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (arg as PlayerListener).onStateChanged()
                Unit
            }
            1 -> (arg as CastPlaybackState).copy(retryCount = 0)
            else -> (arg as FoldersState).copy(isChangingSortOrder = false)
        }
    }
}
