/*
 * After three seconds, clears prePlaybackForeground, so updateState may drop the foreground if
 * nothing else holds it.
 */
package app.notification

import kotlinx.coroutines.delay

class PrePlaybackForegroundJob(val controller: MusicPlayerNotificationController) {
    suspend operator fun invoke() {
        delay(3000L)
        controller.updateState {
            copy(prePlaybackForeground = false)
        }
    }
}
