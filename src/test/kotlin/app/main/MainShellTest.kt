package app.main

import app.details.MainScreen
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.purchasing.SpecialOfferType
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import premium.PurchaseHandler

/** The main screen's own parts: the bottom navigation's badge. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @get:Rule
    val main = MainScreen()

    private val navigation get() = main.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    private fun moreBadged() = navigation.getBadge(R.id.action_more)?.isVisible == true

    /** A special offer's start badges the More tab; the purchase screen opened from the exit sheet takes the badge off. */
    @Test
    fun aSpecialOfferBadgesTheMoreTabUntilThePurchaseScreenOpens() {
        assertFalse(moreBadged())
        GlobalContext.get().get<PurchaseHandler>(PurchaseHandler::class)
            .handlePurchase(SpecialOfferType.SpecialOffer, 3600, System.currentTimeMillis())
        main.host.await(5_000, "the More tab's badge") { moreBadged() }
        main.activity.onBackPressed()
        main.tap("Remove ads")
        main.host.await(5_000, "the badge taken off") { !moreBadged() }
    }
}
