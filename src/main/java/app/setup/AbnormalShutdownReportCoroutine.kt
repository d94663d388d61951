/*
 * Waits three seconds, then reports an abnormal shutdown with its reason as an analytics event and
 * as a Crashlytics exception; any throwable from the Crashlytics step is swallowed.
 */
package app.setup

import app.analytics.Analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay

data class AbnormalShutdownReportCoroutine(
    val reason: String,
) {
    suspend fun execute() {
        delay(3_000)
        val tracker = Analytics.General.tracker
        val event = tracker.event("abnormalDown")
        event.param("data", reason)
        event.send()
        try {
            FirebaseCrashlytics.getInstance().recordException(Throwable("Abnormal shutdown detected: $reason"))
        } catch (e: Throwable) {
            // Crash reporting is best-effort.
        }
    }
}
