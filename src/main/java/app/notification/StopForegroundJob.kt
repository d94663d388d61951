/*
 * After one second, clears pendingIntentForeground, so updateState can stop the foreground unless
 * playback or the pre-playback flag still holds it.
 */
package app.notification

import kotlinx.coroutines.delay

private class StopForegroundJob(val controller: MusicPlayerNotificationController) {
    suspend operator fun invoke() {
        delay(1000L)
        kc.a_2.a.l(controller.logTag)
        kc.a_2.a.a("setPendingIntentForeground: false")
        controller.updateState {
            copy(pendingIntentForeground = false)
        }
    }
}
