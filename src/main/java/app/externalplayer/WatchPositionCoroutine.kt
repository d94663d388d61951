/*
 * Every 200 ms, reads s() from the view model's exoPlayer and stores the result as positionMillis
 * through PositionUpdater. The loop ends only through cancellation at delay.
 */
package app.externalplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WatchPositionCoroutine(
    private val viewModel: ExternalPlayerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            // exoPlayer is read again on each pass, so a replaced player is picked up.
            val exoPlayer = viewModel.exoPlayer
            val position = exoPlayer.s()
            viewModel.updateState(PositionUpdater(position))
            delay(200L)
        }
    }
}
