package com.dranovel.nomadmusix.ui.purchasing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.purchasing.BillingService
import app.purchasing.PremiumUpgradeManager
import app.purchasing.PurchaseState
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.PurchasingBinding
import com.dranovel.nomadmusix.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import purchasing.BuyButtonSetupTask
import purchasing.BuyButtonSubtitleContinuation
import purchasing.ContinueUseButtonTask
import purchasing.FinishWithDelayTask
import purchasing.PurchasingProgress
import purchasing.PurchasingProgressWatcherContinuation

/**
 * The premium purchase screen: the product on the buy button, which starts the store's purchase of
 * "premium" from this screen, the purchase progress or status, and continue-free, which leaves.
 * Opened with the extras "source" (logged with the purchase), "back_to_main" (leaving opens the main
 * screen) and "fade_in_buy_button" (the buttons fade in and take clicks only then).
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
    }

    lateinit var binding: PurchasingBinding

    /** Whether the restore button follows the progress (it stays hidden otherwise). */
    @JvmField
    var showRestoreButton = false

    /** Set once the purchase is seen complete, so the delayed finish starts once. */
    @JvmField
    var purchaseHandled = false

    private val source: String
        get() = intent?.getStringExtra(EXTRA_SOURCE) ?: "unknown"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchasingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val premiumUpgradeManager: PremiumUpgradeManager = get()
        premiumUpgradeManager.initializeIfNeeded()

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
        setupBuyButton(premiumUpgradeManager)
        watchPurchasingProgress(premiumUpgradeManager)
    }

    /** The product's name under the buy button. */
    private fun setupBuyButton(premiumUpgradeManager: PremiumUpgradeManager) {
        lifecycleScope.launch {
            premiumUpgradeManager.premiumProductInfoStateFlow.collect {
                @Suppress("UNCHECKED_CAST")
                (BuyButtonSubtitleContinuation(this@PurchasingActivity, null) as suspend (Any?) -> Unit).invoke(it)
            }
        }
    }

    /**
     * Either product bought is Purchased, a pending purchase is Processing, anything else is Ready;
     * the watcher shows it and finishes once bought.
     */
    private fun watchPurchasingProgress(premiumUpgradeManager: PremiumUpgradeManager) {
        lifecycleScope.launch {
            combine(premiumUpgradeManager.premiumPurchaseStateFlow, premiumUpgradeManager.ffPurchaseStateFlow) { premium, special ->
                when {
                    premium.isBought() || special.isBought() -> PurchasingProgress.Purchased
                    premium == PurchaseState.Pending || special == PurchaseState.Pending -> PurchasingProgress.Processing
                    else -> PurchasingProgress.Ready
                }
            }.distinctUntilChanged().collect {
                @Suppress("UNCHECKED_CAST")
                (PurchasingProgressWatcherContinuation(this@PurchasingActivity, null) as suspend (Any?) -> Unit).invoke(it)
            }
        }
    }

    private fun PurchaseState.isBought(): Boolean =
        this == PurchaseState.Purchased || this == PurchaseState.PurchasedAndAcknowledged

    /** Starts the store's purchase of the premium product from this screen. */
    fun startPurchase() {
        get<BillingService>().launchPurchaseFlow(this, "premium", source)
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
