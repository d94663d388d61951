@file:JvmName("ChannelSends")

package app.coroutines.channels

import kotlinx.coroutines.channels.SendChannel

/** Channel.trySend for Java callers (its result, an inline class Java can't name, is dropped). */
@Suppress("UNCHECKED_CAST")
fun trySend(channel: SendChannel<*>, element: Any?) {
  (channel as SendChannel<Any?>).trySend(element)
}
