package app.folders

import app.queue.QueueEntry
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2

/**
 * Action with a value, [kind] chosen by the caller: 2 (the cast proxy) has the cast service prepare
 * the queue entry to follow the open one. Other kinds hand their argument back.
 */
class StateUpdate(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
    2 -> (arg as ChromecastService2).setItem(value as QueueEntry)
    else -> arg
  }
}
