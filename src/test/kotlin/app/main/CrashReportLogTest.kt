package app.main

import app.details.MainScreen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's log tree: its log lines reach the crash reporter's log (the Crashlytics stand-in keeps them). */
@RunWith(RobolectricTestRunner::class)
class CrashReportLogTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun theStartsRemoteConfigLineIsKeptForCrashReports() {
        val log = FirebaseCrashlytics.getInstance().core.controller
        main.host.await(5_000, "the remote config's start line in the crash log") {
            log.logLines.any { it.contains("MusicApplication: remoteConfig initialized") }
        }
    }
}
