package actor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Starts a coroutine in [scope] that handles the messages sent to the returned channel one at a
 * time, in the order they were sent; [capacity] messages can wait. The channel stays open while
 * the scope lives.
 */
fun <T> launchActor(
  scope: CoroutineScope,
  capacity: Int,
  handler: suspend (T) -> Unit,
): SendChannel<T> {
  val channel = Channel<T>(capacity)
  scope.launch {
    for (message in channel) {
      handler(message)
    }
  }
  return channel
}
