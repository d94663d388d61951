/*
 * Either reports an error to the cast callback or, for any ordinal above 0, promotes a queue
 * dialog's pending queue to the loaded one.
 */
package app.cast

import app.async.Loaded
import playingqueue.PlayingQueueDialogState
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastServiceCallback

class StateAction(
    val ordinal: Int
) : Function1<Any, Any> {

    override fun invoke(
        data: Any
    ): Any {
        return when (ordinal) {
            0 -> {
                (data as ChromecastServiceCallback).onError()
                Unit
            }
            else -> {
                data as PlayingQueueDialogState

                // Move the pending queue into the loaded queue
                val asyncQueue = data.pendingQueue
                if (asyncQueue != null) {
                    data.copy(queue = Loaded(asyncQueue), pendingItem = null, pendingQueue = null)
                } else {
                    // Nothing is pending, so the same state instance comes back unchanged.
                    data
                }
            }
        }
    }
}
