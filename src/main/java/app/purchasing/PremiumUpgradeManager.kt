/*
 * Tracks two in-app products, "premium" and "premium_special", and exposes their purchase state
 * and product info as state flows. It also logs purchase analytics and queues error toasts.
 * initializeIfNeeded must run first: it registers the product ids with the billing service and
 * starts coroutines that fill the flows from billing updates and write purchase states back to the
 * store. Until then, the state flows hold the values last saved in the store, and the product info
 * flows hold null. isPurchased, observe and the premium and ad-free checks all read the two
 * purchase state flows.
 */
package app.purchasing

import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import premium.AdFreeChecker
import premium.PremiumManager
import premium.PremiumUseCase

class PremiumUpgradeManager(
    val purchaseManager: BillingService,
    private val stateStore: PurchaseStateStore,
    val toastQueue: PurchaseEvents,
) : PremiumUseCase, AdFreeChecker, PremiumManager {
    @Volatile
    private var initialized = false
    /**
     * The SupervisorJob keeps one failing collector from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Seeded from the store, so premium checks answer before billing reports anything.
     */
    val premiumPurchaseStateFlow = MutableStateFlow(stateStore.getSystemPurchaseState())
    /**
     * Stays null until the billing service delivers product info for "premium".
     */
    val premiumProductInfoStateFlow = MutableStateFlow<ProductInfo?>(null)

    val ffPurchaseStateFlow = MutableStateFlow(stateStore.getFfPurchaseState())
    val ffProductInfoStateFlow = MutableStateFlow<ProductInfo?>(null)

    /** The product info and purchase state flows under the names the purchase screen's view model reads. */
    val premiumPurchaseState: StateFlow<ProductInfo?> get() = premiumProductInfoStateFlow
    val premiumSpecialPurchaseState: StateFlow<ProductInfo?> get() = ffProductInfoStateFlow
    val premiumState: StateFlow<PurchaseState> get() = premiumPurchaseStateFlow
    val premiumSpecialState: StateFlow<PurchaseState> get() = ffPurchaseStateFlow

    /**
     * Each subscription and watcher gets its own child coroutine, so all of them collect at the
     * same time.
     */
    fun initializeIfNeeded() {
        if (initialized) return
        // Both ids are registered before any subscription starts.
        purchaseManager.setProductIds(setOf("premium", "premium_special"))

        scope.launch {
            subscribePurchaseState("premium") {
                premiumPurchaseStateFlow.value = it
                // Persisting each new state lets the next instance start from it.
                stateStore.setSystemPurchaseState(it)
            }
            subscribeProductInfo("premium") {
                premiumProductInfoStateFlow.value = it
            }
            subscribePurchaseState("premium_special") {
                ffPurchaseStateFlow.value = it
                stateStore.setFfPurchaseState(it)
            }
            subscribeProductInfo("premium_special") {
                ffProductInfoStateFlow.value = it
            }
        }
        scope.launch {
            launch {
                purchaseManager.observePurchaseEvents().collect {
                    val event = Analytics.Premium.screen.start("purchase")
                    event.param("source", it.source)
                    event.log()
                }
            }
            launch {
                purchaseManager.observePurchaseComplete().collect {
                    val source = it.source
                    // Pending logs nothing, MaybeSuccess logs a complete event, and UserCancelled
                    // logs a cancel event. Any other error logs an error event with the error name
                    // as "data".
                    when (val result = it.result) {
                        is PurchaseResult.PendingResult -> Unit
                        is PurchaseResult.MaybeSuccessResult -> {
                            val event = Analytics.Premium.screen.complete("purchase")
                            event.param("source", source)
                            event.log()
                        }
                        is PurchaseResult.ErrorResult -> if (result.error == PurchaseError.UserCancelled) {
                            // Cancellation is logged directly under "<screen>_purchase_cancel"
                            val eventName = Analytics.Premium.screen.name + "_purchase_cancel"
                            val params = LinkedHashMap<String, String>()
                            params["source"] = source
                            // If the tracker is null, the safe call drops the cancel event.
                            Analytics.tracker?.logEvent(eventName, params)
                        } else {
                            val errorName = result.error.name
                            val event = Analytics.Premium.screen.error("purchase")
                            event.param("source", source)
                            event.param("data", errorName)
                            event.log()
                        }
                    }
                }
            }
        }
        scope.launch {
            launch {
                WatchPurchaseStateCoroutine(
                    premiumPurchaseStateFlow,
                    this@PremiumUpgradeManager
                ).invoke(this)
            }
            launch {
                WatchPurchaseStateCoroutine(
                    ffPurchaseStateFlow,
                    this@PremiumUpgradeManager
                ).invoke(this)
            }
            launch {
                // This second collector of purchase completions sends a toast only for errors
                // other than UserCancelled. trySend never suspends, so a send the channel refuses
                // is dropped.
                purchaseManager.observePurchaseComplete().mapNotNull { it.result as? PurchaseResult.ErrorResult }.filter { it.error != PurchaseError.UserCancelled }.collect {
                    toastQueue.events.trySend(PurchaseFlowState.ErrorState(it.error))
                }
            }
        }
        // Set only after every coroutine is launched. Calls that come after this return at once
        // without launching collectors again.
        initialized = true
    }

    /**
     * Premium counts as bought while either product ("premium" or "premium_special") is purchased,
     * acknowledged or not yet; a pending purchase does not count.
     */
    override fun isPurchased(): Boolean =
        isPremiumState(premiumPurchaseStateFlow.value) || isPremiumState(ffPurchaseStateFlow.value)

    /**
     * Example: if "premium" goes from Purchased to PurchasedAndAcknowledged while
     * "premium_special" is NotPurchased, the result stays true. distinctUntilChanged then emits
     * nothing new.
     */
    override fun observe(): Flow<Boolean> =
        combine(premiumPurchaseStateFlow, ffPurchaseStateFlow) { premium, ff ->
            isPremiumState(premium) || isPremiumState(ff)
        }.distinctUntilChanged()

    override fun isAdFree(): Boolean = isPurchased()

    override val isPremiumPurchased: Boolean
        get() = isPurchased()

    override val isPremiumPurchasedFlow: Flow<Boolean>
        get() = observe()

    /**
     * Pending and other states return false, so only a completed purchase unlocks premium.
     */
    private fun isPremiumState(state: PurchaseState): Boolean =
        state == PurchaseState.Purchased || state == PurchaseState.PurchasedAndAcknowledged

    /**
     * Runs in a child coroutine, so it returns at once instead of blocking the caller's launch
     * block.
     */
    private fun CoroutineScope.subscribePurchaseState(productId: String, onChange: suspend (PurchaseState) -> Unit) {
        launch {
            PurchaseStateCoroutine(this@PremiumUpgradeManager, productId, onChange)(this)
        }
    }

    private fun CoroutineScope.subscribeProductInfo(productId: String, onChange: suspend (ProductInfo?) -> Unit) {
        launch {
            ProductInfoCoroutine(this@PremiumUpgradeManager, productId, onChange)(this)
        }
    }
}
