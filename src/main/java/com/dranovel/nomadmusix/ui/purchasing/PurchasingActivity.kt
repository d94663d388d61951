package com.dranovel.nomadmusix.ui.purchasing

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.purchasing.PremiumUpgradeManager
import app.purchasing.ProductInfo
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.PurchasingBinding
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.main.MainActivity
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import purchasing.BuyButtonPriceContinuation
import purchasing.BuyButtonSetupTask
import purchasing.BuyButtonSubtitleContinuation
import purchasing.ContinueUseButtonTask
import purchasing.ErrorToastTask
import purchasing.FinishWithDelayTask
import purchasing.ProductInfoProperty
import purchasing.ProductInfoPropertyCopy
import purchasing.PurchasingProgress
import purchasing.PurchasingProgressProperty
import purchasing.PurchasingProgressWatcherContinuation
import purchasing.PurchasingUiState
import purchasing.PurchasingViewModel
import purchasing.SpecialOfferProductInfoProperty
import purchasing.SpecialOfferTask

/**
 * The premium purchase screen: the product on the buy button with its price (and the special offer's
 * discount against the regular price), which starts the store's purchase from this screen through
 * PurchasingViewModel, the special offer's countdown, the purchase progress or status, and
 * continue-free, which leaves. Opened with the extras "source" (logged with the purchase),
 * "back_to_main" (leaving opens the main screen) and "fade_in_buy_button" (the buttons fade in and
 * take clicks only then).
 */
open class PurchasingActivity : ThemedMavericksActivity() {

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_BACK_TO_MAIN = "back_to_main"
        const val EXTRA_FADE_IN_BUY_BUTTON = "fade_in_buy_button"

        fun createIntent(activity: Activity, source: String?, backToMain: Boolean, fadeInBuyButton: Boolean): Intent =
            Intent(activity, PurchasingActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_BACK_TO_MAIN, backToMain)
                .putExtra(EXTRA_FADE_IN_BUY_BUTTON, fadeInBuyButton)

        /** The regular price struck through, then the offer's price: "$4.99 $2.99". */
        @JvmStatic
        fun buildPriceText(activity: PurchasingActivity, regular: ProductInfo, offer: ProductInfo): CharSequence =
            SpannableStringBuilder()
                .append(regular.price.orEmpty(), StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(" ")
                .append(offer.price.orEmpty())

        /** The regular price faded and struck through, " > ", then the offer's price in bold. */
        @JvmStatic
        fun buildPrettyPriceText(activity: PurchasingActivity, regular: ProductInfo, offer: ProductInfo): CharSequence {
            val text = SpannableStringBuilder()
            text.append(regular.price.orEmpty(), StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(activity.binding.buyButtonSubtitle.currentTextColor and 0x00FFFFFF or (0x99 shl 24)),
                0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" > ")
            text.append(offer.price.orEmpty(), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }
    }

    lateinit var binding: PurchasingBinding

    @OptIn(InternalMavericksApi::class)
    val viewModel: PurchasingViewModel by viewModel()

    /** The screen's view model, as its tasks read it. */
    fun viewModelRef(): PurchasingViewModel = viewModel

    /** Whether the restore button follows the progress (it stays hidden otherwise). */
    @JvmField
    var showRestoreButton = false

    /** Set once the purchase is seen complete, so the delayed finish starts once. */
    @JvmField
    var purchaseHandled = false

    @OptIn(InternalMavericksApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchasingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        get<PremiumUpgradeManager>().initializeIfNeeded()

        binding.buyButton.setOnClickListener { startPurchase() }
        binding.continueUseButton.setOnClickListener { finishPurchasing() }
        if (intent?.getBooleanExtra(EXTRA_FADE_IN_BUY_BUTTON, false) == true) {
            binding.buyButton.alpha = 0f
            binding.buyButton.isClickable = false
            binding.continueUseButton.alpha = 0f
            binding.continueUseButton.isClickable = false
            lifecycleScope.launch { BuyButtonSetupTask(this@PurchasingActivity).execute() }
            lifecycleScope.launch { ContinueUseButtonTask(this@PurchasingActivity).execute() }
        }
        setupBuyButton()
        watchPurchasingProgress()
        // The countdown shows while the special offer stored with the purchase prefs lasts.
        if (withState(viewModel) { it.specialOfferEndTime } > System.currentTimeMillis()) {
            binding.specialOfferTimer.visibility = View.VISIBLE
            lifecycleScope.launch { SpecialOfferTask(this@PurchasingActivity).execute() }
        }
        lifecycleScope.launch { ErrorToastTask(this@PurchasingActivity).execute() }
    }

    /**
     * The product's name under the buy button; once both products are known, the button's label
     * takes the special offer's discount and the line under it both prices (without both, the
     * plain label and no line).
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupBuyButton() {
        viewModel.onEach(ProductInfoPropertyCopy.PRODUCT_INFO_REF as KProperty1<PurchasingUiState, ProductInfo?>) {
            (BuyButtonSubtitleContinuation(this@PurchasingActivity, null) as suspend (Any?) -> Unit).invoke(it)
        }
        viewModel.onEach(
            ProductInfoProperty.PRODUCT_INFO as KProperty1<PurchasingUiState, ProductInfo?>,
            SpecialOfferProductInfoProperty.SPECIAL_OFFER_PRODUCT_INFO as KProperty1<PurchasingUiState, ProductInfo?>,
        ) { productInfo, specialOfferProductInfo ->
            (BuyButtonPriceContinuation(this@PurchasingActivity, null) as suspend (Any?, Any?) -> Unit)
                .invoke(productInfo, specialOfferProductInfo)
        }
    }

    /** The view model's progress shows as the indicator or the status; the watcher finishes once bought. */
    @Suppress("UNCHECKED_CAST")
    private fun watchPurchasingProgress() {
        viewModel.onEach(PurchasingProgressProperty.PROGRESS as KProperty1<PurchasingUiState, PurchasingProgress>) {
            (PurchasingProgressWatcherContinuation(this@PurchasingActivity, null) as suspend (Any?) -> Unit).invoke(it)
        }
    }


    /** Starts the store's purchase from this screen (the special offer's product while one lasts). */
    fun startPurchase() {
        viewModel.launchPurchase(this)
    }

    /** The delayed finish after a purchase, as the progress watcher launches it. */
    fun finishWithDelay(): suspend CoroutineScope.() -> Unit = { FinishWithDelayTask(this@PurchasingActivity).execute() }

    /** Leaves the screen, opening the main screen first when it was opened with back_to_main. */
    fun finishPurchasing() {
        if (intent?.getBooleanExtra(EXTRA_BACK_TO_MAIN, false) == true) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
