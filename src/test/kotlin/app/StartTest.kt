package app

import android.app.Activity
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's start: the launcher opens onboarding the first time, and the main screen after it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Koin is global: the next test's application starts it anew. */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstLaunchGoesThroughOnboardingAndALaterOneStraightToMain() {
        val host = AppHost()
        host.seedLibrary()
        var screen = follow(host, host.launch())
        assertEquals(OnboardingActivity::class.java, screen.javaClass)
        while (screen.findViewById<android.view.View>(R.id.next_button).isShown) {
            host.tap(screen.findViewById(R.id.next_button))
        }
        host.tap(screen.findViewById(R.id.start_button))
        host.answerPermissionRequest(screen)
        screen = follow(host, screen)
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertTrue(screen.findViewById<android.view.View>(R.id.bottom_navigation).isShown)
        host.finishAll()

        assertEquals(MainActivity::class.java, follow(host, host.launch()).javaClass)
        host.finishAll()
    }

    private fun follow(host: AppHost, from: Activity): Activity {
        var screen = from
        for (i in 0 until 5) {
            host.idle(500)
            screen = host.followStartedActivity() ?: continue
        }
        return screen
    }
}
