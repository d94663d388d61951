/*
 * Launches the app twice on one host with a seeded library, collecting the class of each screen
 * launchToMain reports, to check that onboarding shows on the first launch only. Both launches
 * share one host, so whatever the first run records as done is what the second run sees.
 */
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
        val seen = mutableListOf<Class<out Activity>>()
        val screen = host.launchToMain { _, s -> seen += s.javaClass }
        // The second screen reported must be onboarding, coming right after the first.
        assertEquals(OnboardingActivity::class.java, seen[1])
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertTrue(screen.findViewById<android.view.View>(R.id.bottom_navigation).isShown)
        host.finishAll()

        // Cleared so the second check sees only the second launch's screens.
        seen.clear()
        assertEquals(MainActivity::class.java, host.launchToMain { _, s -> seen += s.javaClass }.javaClass)
        assertTrue(OnboardingActivity::class.java !in seen)
        host.finishAll()
    }
}
