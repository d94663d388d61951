package app.purchase

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The exit sheet the main screen shows on back, and the purchase screen it opens: the store's
 * prices on its buy button; a purchase the app's key does not verify leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @After
    fun tearDown() {
        BillingClient.Store.clear()
        stopKoin()
    }

    /** Back on the main screen shows the exit sheet (its ad area empty under the ad stand-in). */
    private fun openExitSheet(host: AppHost, main: Activity): View {
        main.onBackPressed()
        host.idle()
        val sheet = ShadowDialog.getLatestDialog() ?: error("no exit sheet")
        assertTrue(sheet.isShowing)
        return sheet.window!!.decorView
    }

    @Test
    fun backShowsTheExitSheetWhoseExitClosesTheApp() {
        val host = AppHost()
        host.seedLibrary()
        val main = host.launchToMain()
        val sheet = openExitSheet(host, main)
        host.tap(sheet.findViewById(R.id.exitButton))
        assertTrue(main.isFinishing)
        host.finishAll()
    }

    @Test
    fun theExitSheetShowsThePremiumCardWhileNoAdIsBound() {
        val host = AppHost()
        host.seedLibrary()
        val main = host.launchToMain()
        val sheet = openExitSheet(host, main)
        assertTrue(sheet.findViewById<View>(R.id.actionCard).isShown)
        assertFalse(sheet.findViewById<View>(R.id.adFrame).isShown)
        host.finishAll()
    }

    @Test
    fun aPurchaseNotSignedWithTheAppsKeyLeavesTheUserUnpaid() {
        // The store reports premium as owned, but its signature is not one the app's key verifies.
        BillingClient.Store.own(Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl"))
        val host = AppHost()
        host.seedLibrary()
        val main = host.launchToMain()
        host.idle(500)
        assertTrue(openExitSheet(host, main).isShown)
        assertFalse(main.isFinishing)
        host.finishAll()
    }

    @Test
    fun thePurchaseScreenShowsTheStorePricesAndTheDiscount() {
        BillingClient.Store.offer(ProductDetails.inApp("premium", "Premium", "$4.99", 4_990_000, "USD"))
        BillingClient.Store.offer(ProductDetails.inApp("premium_special", "Premium offer", "$2.99", 2_990_000, "USD"))
        val host = AppHost()
        host.seedLibrary()
        val main = host.launchToMain()
        val sheet = openExitSheet(host, main)
        host.tap(sheet.findViewById(R.id.dismissText))
        val screen = host.followStartedActivity() as PurchasingActivity
        val price = screen.findViewById<TextView>(R.id.buyButtonPrice)
        val subtitle = screen.findViewById<TextView>(R.id.buyButtonSubtitle)
        host.await(what = "the discount on the buy button") { price.text.toString() == "Buy Premium, 40% off" }
        assertEquals("$4.99 $2.99", subtitle.text.toString())
        assertTrue(subtitle.isShown)
        host.finishAll()
    }
}
