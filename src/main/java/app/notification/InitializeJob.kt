/*
 * Posts each notification from the controller's flow under the fixed id while the controller marks
 * it shown, records post failures in Crashlytics, and waits 700 ms after each one to limit the
 * post rate.
 */
package app.notification

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay

internal class InitializeJob(val controller: MusicPlayerNotificationController) {
    suspend operator fun invoke() {
        controller.notificationFlow.collect { notification ->
            if (!controller.notificationShown) return@collect
            try {
                controller.notificationManager.notify(controller.notificationId, notification)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
            delay(700L)
        }
    }
}
