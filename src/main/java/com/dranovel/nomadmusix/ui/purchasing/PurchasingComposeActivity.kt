package com.dranovel.nomadmusix.ui.purchasing

import android.os.Bundle
import androidx.activity.compose.setContent
import app.themed.view.ThemedMavericksActivity
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.viewModel
import purchasing.ComposeActivityFinisher
import purchasing.PurchasingScreen
import purchasing.PurchasingViewModel

/**
 * The purchase screen of the "compose" purchasing variant: the Compose screen
 * (purchasing/PurchasingScreenKt.kt) on PurchasingViewModel. It reads the extras
 * PremiumPurchaseOpener puts: "source" (the view model logs it with the purchase), "back_to_main"
 * (leaving opens the main screen, through ComposeActivityFinisher) and "fade_in_buy_button" (the
 * buttons fade in and take taps only then). Continue-free always shows, as on the View screen.
 */
class PurchasingComposeActivity : ThemedMavericksActivity() {

    @OptIn(InternalMavericksApi::class)
    val viewModel: PurchasingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val finisher = ComposeActivityFinisher(this, intent.getBooleanExtra(PurchasingActivity.EXTRA_BACK_TO_MAIN, false))
        val fadeIn = intent.getBooleanExtra(PurchasingActivity.EXTRA_FADE_IN_BUY_BUTTON, false)
        setContent {
            PurchasingScreen(this, viewModel, isOfferVisible = true, isBusy = fadeIn, onClose = { finisher.d() })
        }
    }
}
