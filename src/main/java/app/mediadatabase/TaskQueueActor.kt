/*
 * Takes media database commands from a channel one at a time, in arrival order, until the channel
 * closes, so reconciles and deletions do not run concurrently within this loop.
 */
package app.mediadatabase

import android.os.SystemClock
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

class TaskQueueActor(
  private val database: MediaDatabaseImpl,
) {
  suspend fun run(
    channel: ReceiveChannel<MediaDatabaseCommands>,
  ) {
    for (command in channel) {
      when (command) {
        is MediaDatabaseCommands.Reconcile -> {
          val startTime = SystemClock.elapsedRealtime()
          database.reconcile(command.option)
          Logger.debug("reconciling took ${SystemClock.elapsedRealtime() - startTime}ms")
          // The command id is published as the current revision only after reconcile has returned.
          database.revisionState.value = command.id
        }

        is MediaDatabaseCommands.InvalidateTracks -> Unit

        is MediaDatabaseCommands.DeleteTracks -> {
          withContext(Dispatchers.IO) {
            database.deleteTracks(command.trackIds)
          }
        }
      }
    }
  }
}
