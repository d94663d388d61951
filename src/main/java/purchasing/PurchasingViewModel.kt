/*
 * Drives the purchase screen. In init it collects the regular and special-offer product info and a
 * combined purchase state from the upgrade manager, and hands each emission to setState as a
 * reducer object. launchPurchase buys the special or the regular product, depending on whether the
 * factory kept a current special-offer record. It sends every failure except user cancellation to
 * eventChannel as a ResourceString. The Factory builds the first state from the manager's current
 * values and the stored prefs, and resolves its dependencies from Koin through the activity.
 */
package purchasing

import android.app.Activity
import android.content.Intent
import app.canvas.CanvasHelper
import app.purchasing.PremiumUpgradeManager
import app.purchasing.ProductInfo
import app.purchasing.PurchaseError
import app.purchasing.PurchasePrefsHolder
import app.purchasing.PurchaseState
import app.result.ResultErr
import app.util.ResourceString
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.purchasing.PurchaseRecord
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import premium.PremiumManagerHolder
import kotlin.math.max

class PurchasingViewModel(
    initialState: PurchasingState,
    private val purchaseManager: PurchaseRecord?,
    private val source: String,
    private val premiumUpgradeManager: PremiumUpgradeManager,
    private val initiatePurchasePremiumUseCase: PremiumManagerHolder,
) : BaseViewModel<PurchasingState>(initialState) {

    /**
     * Holds up to 64 unread messages. trySend never suspends, so once the buffer is full a further
     * message is not delivered.
     */
    val eventChannel = Channel<ResourceString>(64)

    /** The messages for the user (a failed purchase's error), as the screens collect them. */
    val errors: ReceiveChannel<ResourceString> get() = eventChannel

    init {
        viewModelScope.launch {
            // Each collect runs in its own child coroutine, so one long-lived collection does not
            // hold up the others.
            launch { premiumUpgradeManager.premiumPurchaseState.collect(ProductInfoCollector(this@PurchasingViewModel)) }
            launch {
                premiumUpgradeManager.premiumSpecialPurchaseState.collect(
                    SpecialOfferCollector(
                        this@PurchasingViewModel
                    )
                )
            }
            // If no entry carries the higher code, Unknown is used. distinctUntilChanged skips
            // setState when an update from either flow leaves the combined entry the same.
            launch {
                // The combined state is the entry whose code is the higher of the two
                combine(
                    premiumUpgradeManager.premiumState,
                    premiumUpgradeManager.premiumSpecialState
                ) { reg, offer ->
                    PurchaseState.entries.firstOrNull { it.code == max(reg.code, offer.code) }
                        ?: PurchaseState.Unknown
                }.distinctUntilChanged().collect(PurchaseStateCollector(this@PurchasingViewModel))
            }
        }
    }

    /** The special offer kept for this screen (null: none), as the Compose screen's banner reads it. */
    val promotion: PurchaseRecord? get() = purchaseManager

    /** launchPurchase, under the name the purchase screen's button listener (app.main.DialogClickListener) calls. */
    fun purchase(activity: Activity) = launchPurchase(activity)

    fun launchPurchase(activity: Activity) {
        // The special product is chosen only when the factory kept a purchase record. It keeps one
        // only while prefs.lastCheckTime is not before the moment of creation.
        val isSpecialOffer = purchaseManager != null
        val premiumManager = initiatePurchasePremiumUseCase.premiumManager
        val productId = if (isSpecialOffer) {
            "premium_special"
        } else {
            "premium"
        }
        premiumManager.initializeIfNeeded()
        val result = premiumManager.purchaseManager.purchase(
            activity,
            productId,
            source,
        )
        // Success needs no action here, because the progress shown comes from the state flows
        // collected in init.
        if (result is ResultErr) {
            // A user cancellation produces no message. Any other error is mapped by
            // CanvasHelper.toMapping into the text sent to the screen.
            if (result.error != PurchaseError.UserCancelled) {
                eventChannel.trySend(
                    CanvasHelper.toMapping(result.error)
                )
            }
        }
    }

    /**
     * Each collector replaces one state field through its reducer, and a null value clears that
     * field.
     */
    private class ProductInfoCollector(private val viewModel: PurchasingViewModel) :
        FlowCollector<ProductInfo?> {
        override suspend fun emit(value: ProductInfo?) {
            viewModel.setState(SetProductInfoReducer(value))
        }
    }

    private class SpecialOfferCollector(private val viewModel: PurchasingViewModel) :
        FlowCollector<ProductInfo?> {
        override suspend fun emit(value: ProductInfo?) {
            viewModel.setState(SetSpecialOfferReducer(value))
        }
    }

    private class PurchaseStateCollector(private val viewModel: PurchasingViewModel) :
        FlowCollector<PurchaseState> {
        override suspend fun emit(value: PurchaseState) {
            viewModel.setState(
                SetProgressReducer(
                    when (value) {
                        // Unknown and NonPurchased both leave the screen ready to buy, and both
                        // purchased states show Purchased. Because the when is an expression, a
                        // new PurchaseState entry will not compile until it is mapped here.
                        PurchaseState.Unknown -> PurchasingProgress.Ready
                        PurchaseState.NonPurchased -> PurchasingProgress.Ready
                        PurchaseState.Pending -> PurchasingProgress.Processing
                        PurchaseState.Purchased -> PurchasingProgress.Purchased
                        PurchaseState.PurchasedAndAcknowledged -> PurchasingProgress.Purchased
                    }
                )
            )
        }
    }

    companion object Factory :
        MavericksViewModelFactory<PurchasingViewModel, PurchasingState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: PurchasingState,
        ): PurchasingViewModel {

            val intent: Intent? = viewModelContext.activity.intent
            // Each dependency is resolved from Koin through the activity only on first use within
            // this create call.
            val purchasePrefsHolder: PurchasePrefsHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                viewModelContext.activity.get()
            }
            val premiumUpgradeManager: PremiumUpgradeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                viewModelContext.activity.get()
            }
            val premiumManagerHolder: PremiumManagerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                viewModelContext.activity.get()
            }
            val currentTime = System.currentTimeMillis()
            val prefs = purchasePrefsHolder.prefs
            // The record is kept only while lastCheckTime is at or after now. With lastCheckTime
            // 5000 and now 4000, it is kept and the offer ends at 5000; with now 6000, it is
            // dropped and specialOfferEndTime is 0.
            val purchaseRecord = prefs.takeIf { it.lastCheckTime >= currentTime }?.purchaseRecord
            // A null intent and a missing source extra both give "unknown".
            val source = intent?.getStringExtra("source") ?: "unknown"
            // The product info fields start from the manager's current values, and the collectors
            // in init overwrite them on each emission.
            return PurchasingViewModel(
                state.copy(
                    productInfo = premiumUpgradeManager.premiumPurchaseState.value,
                    specialOfferProductInfo = premiumUpgradeManager.premiumSpecialPurchaseState.value,
                    specialOfferEndTime = if (prefs
                            .takeIf { it.lastCheckTime >= currentTime }
                            ?.purchaseRecord != null
                    ) prefs.lastCheckTime else 0,
                ),
                purchaseRecord,
                source,
                premiumUpgradeManager,
                premiumManagerHolder,
            )
        }
    }

}
