/*
 * For ordinals 0 and 1, replaces the queue item or the folders result in a copied state; for any
 * higher ordinal, reacts to a delete result.
 */
package app.cast

import app.dialogs.DeleteLocalTracksFeature
import app.editmode.TrackActionsDelegate
import app.folders.FoldersState
import app.queue.QueueEntry
import app.result.Result

class ValueAction(
    val ordinal: Int,
    val fragment: Any?
) : Function1<Any, Any> {

    override fun invoke(
        data: Any
    ): Any {
        return when (ordinal) {
            0 -> (data as ChromecastPlayerState).copy(
                queueItem = fragment as QueueEntry
            )
            1 -> (data as FoldersState).copy(
                foldersResult = fragment as Result<List<app.mediadatabase.Folder>, Throwable>
            )
            else -> {
                data as DeleteLocalTracksFeature.DeleteResult

                // A failed delete does nothing; both outcomes return Unit.
                if (data.success) {
                    (fragment as TrackActionsDelegate).onTracksDeleted()
                }
                Unit
            }
        }
    }
}
