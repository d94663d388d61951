package com.dranovel.nomadmusix.ui.purchasing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.banner.AppThemeKt
import app.themed.view.ThemedMavericksActivity
import app.widget.preview.WidgetPreview
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.viewModel
import composable.ComposableFunction
import purchasing.ComposeActivityFinisher
import purchasing.PurchasingScreen
import purchasing.PurchasingViewModel
import runtime.ComposeBridge
import runtime.ComposerImpl

/**
 * The purchase screen of the "compose" purchasing variant: the Compose screen
 * (purchasing/PurchasingScreenKt.kt) on PurchasingViewModel, in the purchase palette AppTheme picks
 * by the configuration's night mode, within the Material theme WidgetPreview.render builds from the
 * View theme's colours. It reads the extras PremiumPurchaseOpener puts: "source" (the view model
 * logs it with the purchase), "back_to_main" (leaving opens the main screen, through
 * ComposeActivityFinisher) and "fade_in_buy_button" (the buttons fade in and take taps only then).
 * Continue-free always shows, as on the View screen.
 */
class PurchasingComposeActivity : ThemedMavericksActivity() {

    @OptIn(InternalMavericksApi::class)
    val viewModel: PurchasingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val finisher = ComposeActivityFinisher(this, intent.getBooleanExtra(PurchasingActivity.EXTRA_BACK_TO_MAIN, false))
        val fadeIn = intent.getBooleanExtra(PurchasingActivity.EXTRA_FADE_IN_BUY_BUTTON, false)
        // The compiled theme composables take their content as composable lambdas run with a shim composer.
        val screen = ComposableFunction(-1189532614, true, { composer: Any?, _: Any? ->
            ComposeBridge.call(composer as O.Composer) {
                PurchasingScreen(this, viewModel, isOfferVisible = true, isBusy = fadeIn, onClose = { finisher.d() })
            }
        })
        val themed = W.c_2(1560431826, true, { composer: Any?, _: Any? ->
            AppThemeKt.AppTheme(false, screen, composer as runtime.Composer, 0)
        })
        setContent { WidgetPreview.render(themed, ComposerImpl.wrap(currentComposer), 0) }
    }
}
