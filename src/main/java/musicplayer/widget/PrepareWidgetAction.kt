/*
 * Starts three coroutines in the given scope. Track channel events redraw the widgets after 150 ms
 * of quiet, database result changes refresh from the player after 1000 ms of quiet, and one more
 * refresh runs after 1000 ms.
 */
package musicplayer.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal class PrepareWidgetAction(private val updater: WidgetUpdater) {
  fun prepare(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
      updater.trackChannel
        .consumeAsFlow()
        .debounce(150)
        .collectLatest {
          updater.updateWidgets()
        }
    }
    coroutineScope.launch {
      Bb.w_2(updater.mediaDatabase.lastResultFlow())
        .debounce(1000)
        .collectLatest {
          WidgetUpdater.refreshFromPlayer(updater)
        }
    }
    coroutineScope.launch {
      delay(1000)
      WidgetUpdater.refreshFromPlayer(updater)
    }
  }
}
