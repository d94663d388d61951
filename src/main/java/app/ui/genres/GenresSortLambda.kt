/*
 * Builds state reducers. Kind 0 applies a genre sort order to a genres state, and any other kind
 * stores a playing queue in a dialog state. The value v must match the type the chosen branch
 * expects.
 */
package app.ui.genres

import app.mediadatabase.GenreSortOrder
import app.playback.PlayingQueue
import playingqueue.PlayingQueueDialogState
import com.airbnb.mvrx.Success

class GenresSortLambda(
    private val kind: Int,
    private val v: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return applySortOrder(p1 as GenresState, v as GenreSortOrder)
            else -> return setPlayingQueue(p1 as PlayingQueueDialogState, v as PlayingQueue)
        }
    }

    private fun applySortOrder(f: GenresState, v: GenreSortOrder): Any? {
        // Raises the change flag; GenresResetStateLambda is the reducer that lowers it.
        return f.copy(
            sortOrder = v,
            isChangingSortOrder = true,
        )
    }

    private fun setPlayingQueue(
        state: PlayingQueueDialogState,
        playingQueue: PlayingQueue,
    ): Any? {
        return state.copy(
            asyncQueue = Success(playingQueue),
        )
    }
}
