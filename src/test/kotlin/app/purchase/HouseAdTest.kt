package app.purchase

import android.view.View
import android.view.ViewGroup
import advertising.AdItem
import app.details.MainScreen
import app.remoteconfig.RemoteConfig
import app.ui.listitems.AdItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tracks tab's ad row with the remote tracksAdThreshold at 0 (the player ad stays off by its
 * default): the ad stand-in loads no ad, so the row shows one of the app's house ads. The app reads
 * remote values once a process, so this class runs in a sandbox of its own (its own set of
 * instrumented packages: a set another class uses would share that class's process).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.remoteconfig", "advertising"])
class HouseAdTest {

    @get:Rule
    val main = MainScreen(seed = { RemoteConfig.getConfig().setDefaultsAsync(mapOf("tracksAdThreshold" to "0")) })

    private fun houseAd(view: View = main.activity.window.decorView): AdItemView? =
        if (view is AdItemView && view.isShown) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { houseAd(group.getChildAt(it)) } }

    /** An unpaid user's tracks tab shows a house ad among its rows; its button opens the ad's link. */
    @Test
    fun anUnpaidUserSeesAHouseAdOnTheTracksTab() {
        main.host.await(10_000, "the house ad row") { houseAd() != null }
        val row = houseAd()!!
        val ad = row.item as AdItem
        assertEquals(main.activity.getString(ad.titleRes), row.titleText.text.toString())
        assertTrue(row.titleText.text.isNotEmpty() && row.button.text.isNotEmpty())
        main.host.tap(row.button)
        assertEquals(ad.linkUrl, shadowOf(main.host.app).nextStartedActivity.dataString)
    }
}
