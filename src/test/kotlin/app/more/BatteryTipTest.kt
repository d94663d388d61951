package app.more

import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import app.details.MainScreen
import com.dranovel.nomadmusix.ui.main.BatteryTipDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The battery tip on a device that optimizes the app's battery use. */
@RunWith(RobolectricTestRunner::class)
class BatteryTipTest {

    @get:Rule
    val main = MainScreen(seed = {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, false)
    })

    private fun tipShown() = (main.activity as FragmentActivity).supportFragmentManager.fragments.any { it is BatteryTipDialogFragment }

    /** Playing a track list brings the tip; Allow asks the system to exempt the app; it shows at most twice. */
    @Test
    fun playingBringsTheBatteryTipWhichAsksForTheExemption() {
        main.tap("Blue Evening")
        main.host.await(5_000, "the battery tip") { tipShown() }
        main.tap("Allow")
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(main.host.app).nextStartedActivity.action)
        assertFalse(tipShown())
        main.tap("Quiet Harbor")
        main.host.await(5_000, "the battery tip again") { tipShown() }
        main.tap("Close")
        main.tap("Morning Drive")
        main.host.idle(500)
        assertFalse(tipShown())
    }
}
