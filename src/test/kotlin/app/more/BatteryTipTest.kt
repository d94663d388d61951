package app.more

import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import app.details.MainScreen
import app.remoteconfig.RemoteConfig
import com.dranovel.nomadmusix.ui.main.BatteryTipDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The battery tip on a device that optimizes the app's battery use, with the remote fastBatteryTip
 * on. The app reads remote values once a process, so this class runs in a sandbox of its own (a
 * fresh process: the other instrumented packages make Robolectric load the app's classes again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.remoteconfig"])
class BatteryTipTest {

    @get:Rule
    val main = MainScreen(seed = {
        RemoteConfig.getConfig().setDefaultsAsync(mapOf("fastBatteryTip" to "true"))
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
