package app.purchase

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.details.MainScreen
import app.remoteconfig.RemoteConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.dranovel.nomadmusix.purchasing.SpecialOfferType
import com.dranovel.nomadmusix.ui.purchasing.PurchasingComposeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import premium.PurchaseHandler

/**
 * The purchase screen of the remote purchasingVariant "compose": its Compose screen, read and
 * tapped through the composition's semantics (what a user sees and taps). The app reads remote
 * values once a process, so this class runs in a sandbox of its own (a set of instrumented packages
 * no other test class has; see BatteryTipTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.remoteconfig", "pricing"])
class PurchaseComposeTest {

    @get:Rule
    val main = MainScreen(seed = {
        RemoteConfig.getConfig().setDefaultsAsync(mapOf("purchasingVariant" to "compose"))
        BillingClient.Store.offer(ProductDetails.inApp("premium", "Premium", "$4.99", 4_990_000, "USD"))
        BillingClient.Store.offer(ProductDetails.inApp("premium_special", "Premium offer", "$2.99", 2_990_000, "USD"))
    })

    @After
    fun tearDown() = BillingClient.Store.clear()

    /** The screen's semantics nodes, each with its children's texts merged in (a button with its labels). */
    private fun nodes(screen: Activity): List<SemanticsNode> {
        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(screen: Activity) = nodes(screen).flatMap { it.texts() }

    private fun tap(screen: Activity, text: String) {
        val node = nodes(screen).first { text in it.texts() && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        main.host.idle(300)
    }

    /** The exit sheet's Remove ads opens the purchase screen. */
    private fun openPurchaseScreen(): Activity {
        main.back()
        main.tap("Remove ads")
        return main.host.followStartedActivity() as PurchasingComposeActivity
    }

    /** The exit sheet's Remove ads opens the Compose screen with the store's price on its buy button; continue-free closes it. */
    @Test
    fun theComposeVariantShowsItsScreenWhoseContinueClosesIt() {
        val screen = openPurchaseScreen()
        main.host.await(what = "the price on the buy button") { "One-time payment of $4.99" in texts(screen) }
        assertTrue(texts(screen).containsAll(listOf("GO PREMIUM", "Refunds", "Continue with the free version")))
        tap(screen, "Continue with the free version")
        assertTrue(screen.isFinishing)
    }

    /** While a special offer lasts, its banner counts down to the end and the buy button shows the offer's discount. */
    @Test
    fun aSpecialOfferShowsItsBannerWithTheCountdownAndTheDiscount() {
        GlobalContext.get().get<PurchaseHandler>(PurchaseHandler::class)
            .handlePurchase(SpecialOfferType.SpecialOffer, 3600, System.currentTimeMillis())
        val screen = openPurchaseScreen()
        main.host.await(what = "the special offer") { texts(screen).containsAll(listOf("Special offer", "40% OFF", "PREMIUM, 40% OFF")) }
        main.host.await(what = "the countdown") { texts(screen).any { it.startsWith("Ends in ") } }
    }
}
