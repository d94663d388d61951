/*
 * Wraps the Play Billing client and turns its callbacks into per-product state flows and event
 * streams. setProductIds registers flows for each id and opens the connection. A successful setup
 * loads owned purchases and product details; a failed setup or a disconnect triggers a reconnect
 * with a doubling delay. launchPurchaseFlow checks the install source, starts a billing flow from
 * cached ProductDetails and emits a start event, and onPurchasesUpdated later runs
 * processPurchases and emits a completion event. setProductIds must run first, because the query
 * methods dereference its maps and the callbacks read knownProductIds.
 */
package app.purchasing

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsEvents
import app.logging.forest.tagged
import app.preferences.AppPreferences
import app.remoteconfig.BuildConfigHelper
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.ui.listitems.toPurchaseError
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.dranovel.nomadmusix.purchasing.PurchaseManagerPref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.min

class PurchaseManagerImpl(
  context: Context,
  private val appPref: AppPreferences,
  private val purchasePref: PurchaseManagerPref
) : BillingService, PurchasesUpdatedListener, BillingClientStateListener {

  /**
   * Queries, acknowledgements and retries run on the main dispatcher, and the SupervisorJob stops
   * a failing child coroutine from cancelling its siblings.
   */
  private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  internal val logger = Timber.Forest.tagged("PurchaseManagerImpl")

  /**
   * The client delivers purchase results to this instance's onPurchasesUpdated, and enabling
   * pending purchases lets the PENDING state reach processPurchases.
   */
  internal val billingClient = BillingClient.newBuilder(context)
    .setListener(this)
    .enablePendingPurchases()
    .build()

  /**
   * Set when a billing flow launches and cleared in onPurchasesUpdated; disconnect does nothing
   * while it is set, and Volatile makes writes visible across threads.
   */
  @Volatile
  private var purchaseInFlight = false

  // purchase io
  private val purchaseUpdates = MutableSharedFlow<BillingService.PurchaseStartData>(
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  /**
   * tryEmit on both event flows never suspends: with a slow collector the oldest of 64 buffered
   * events is dropped, and with no collector the event is lost because nothing is replayed.
   */
  private val purchaseEvents = MutableSharedFlow<BillingService.PurchaseCompleteData>(
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  /**
   * Entries are created only in setProductIds, so lookups for any other id return null.
   */
  private val productStates: MutableMap<String, MutableStateFlow<PurchaseState>> = mutableMapOf()
  /**
   * Each value stays null until a product-details query returns that product.
   */
  internal val productDetailsMap: MutableMap<String, MutableStateFlow<ProductDetails?>> = mutableMapOf()

  // connection and retries
  private var retryJob: Job? = null
  /**
   * Reconnect backoff, reset to 1000 ms on a successful setup and doubled after each retry up to
   * 300000 ms.
   */
  private var retryDelayMs: Long = 1000
  /**
   * Assigned by setProductIds; reading it earlier throws UninitializedPropertyAccessException.
   */
  internal lateinit var knownProductIds: Set<String>

  // to track purchase source
  private var lastSource: String? = purchasePref.lastSource

  /**
   * Throws NullPointerException for an id not passed to setProductIds; callers get a read-only
   * view and cannot write the state.
   */
  override fun queryPurchaseResult(productId: String): StateFlow<PurchaseState> {
    val stateFlow = productStates[productId]!!
    return stateFlow.asStateFlow()
  }

  /**
   * Ok means only that the billing UI launched; the outcome arrives later through
   * onPurchasesUpdated and observePurchaseComplete.
   */
  override fun launchPurchaseFlow(
    activity: Activity,
    productId: String,
    source: String
  ): Result<Unit, PurchaseError> {
    // validate installation source
    if (!BuildConfigHelper.disableIapVerification) {
      val installSource = appPref.installSource
      val validSource = listOf(
        listOf("c", "o", "m").joinToString(separator = ""),
        listOf("and", "r", "oid").joinToString(separator = ""),
        listOf("v", "e", "n", "ding").joinToString(separator = "")
      ).joinToString(separator = ".")
      logger.info("validSource: $validSource")
      // A null install source passes the check; only a known source that differs from the joined
      // string is rejected.
      if (installSource != null && installSource != validSource) {
        AnalyticsEvents.PurchasingScreen.instance.component("invalidSource_init").send()
        return ResultErr(PurchaseError.InvalidInstallSource)
      }
    }

    // For an unregistered product, or one whose details have not loaded yet, the safe-call chain
    // yields null and the run block returns ProductDetailsNotReady.
    productDetailsMap[productId]?.value?.let { productDetails ->
      val productDetailsParamsList =
        listOf(
          BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        )
      val billingFlowParams =
        BillingFlowParams.newBuilder()
          .setProductDetailsParamsList(productDetailsParamsList)
          .build()
      val responseCode =
        billingClient
          .launchBillingFlow(activity, billingFlowParams)
          .responseCode
      if (responseCode == BillingClient.BillingResponseCode.OK) {
        // The source is also stored in purchasePref, so a new instance, which reads
        // purchasePref.lastSource at construction, can still tag the completion event.
        purchaseInFlight = true
        lastSource = source
        purchasePref.lastSource = source
        purchaseUpdates.tryEmit(BillingService.PurchaseStartData(productId, source))
        return ResultOk(Unit)
      }
      // Any non-OK launch code goes through toPurchaseError, and purchaseInFlight stays false.
      return ResultErr(responseCode.toPurchaseError())
    } ?: run {
      return ResultErr(PurchaseError.ProductDetailsNotReady)
    }
  }

  override fun queryProductInfo(productId: String): MappedProductInfoFlow {
    // Throws for unregistered ids, as queryPurchaseResult does.
    val stateFlow = productDetailsMap[productId]!!
    return MappedProductInfoFlow(stateFlow)
  }

  /**
   * Gives every listed id fresh flows, resetting its state to Unknown and its details to null, so
   * collectors of replaced flows see no further updates. The connection starts only afterwards, so
   * the maps already exist when setup callbacks fill them.
   */
  override fun setProductIds(ids: Set<String>) {
    knownProductIds = ids
    for (id in ids) {
      productStates[id] = MutableStateFlow(PurchaseState.Unknown)
      productDetailsMap[id] = MutableStateFlow<ProductDetails?>(null)
    }
    try {
      billingClient.startConnection(this)
    } catch (t: Throwable) {
      logger.exception(t, "Failed to start connection")
    }
  }

  override fun observePurchaseComplete(): SharedFlow<BillingService.PurchaseCompleteData> {
    return purchaseEvents.asSharedFlow()
  }

  /**
   * Runs only when no purchase is in flight and the client is ready, and then re-queries details
   * for every known product into the cached flows.
   */
  override fun disconnect() {
    if (!purchaseInFlight) {
      if (billingClient.isReady) {
        scope.launch {
          val productList = knownProductIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
              .setProductId(productId)
              .setProductType(BillingClient.ProductType.INAPP)
              .build()
          }
          val detailsResult = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
          )
          // productDetailsList can be null, and returned products that are missing from the map
          // are skipped.
          detailsResult.productDetailsList?.forEach { productDetails ->
            productDetailsMap[productDetails.productId]?.value = productDetails
          }
        }
      }
    }
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    val responseCode = billingResult.responseCode
    val debugMessage = billingResult.debugMessage
    logger.debug("onBillingSetupFinished: $responseCode / $debugMessage")
    // On OK the backoff resets and two independent queries start: owned in-app purchases go to
    // processPurchases and product details go to productDetailsMap.
    if (responseCode == BillingClient.BillingResponseCode.OK) {
      retryDelayMs = 1000
      if (billingClient.isReady) {
        scope.launch {
          val purchasesResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
              .setProductType(BillingClient.ProductType.INAPP)
              .build()
          )
          // A failed purchase query leaves states unchanged, for example still Unknown after
          // setProductIds.
          if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchases(purchasesResult.purchasesList)
          }
        }
      }
      if (billingClient.isReady) {
        scope.launch {
          val productList = knownProductIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
              .setProductId(productId)
              .setProductType(BillingClient.ProductType.INAPP)
              .build()
          }
          val detailsResult = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
          )
          detailsResult.productDetailsList?.forEach { productDetails ->
            productDetailsMap[productDetails.productId]?.value = productDetails
          }
        }
      }
    } else {
      // The retry calls startConnection again, which reports back through this method.
      retryConnectionAtIntervals()
    }
  }

  override fun observePurchaseEvents(): SharedFlow<BillingService.PurchaseStartData> {
    return purchaseUpdates.asSharedFlow()
  }

  override fun onBillingServiceDisconnected() {
    logger.debug("onBillingServiceDisconnected")
    retryConnectionAtIntervals()
  }

  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchases: List<Purchase>?
  ) {
    val responseCode = billingResult.responseCode
    val debugMessage = billingResult.debugMessage
    logger.debug("onPurchasesUpdated: $responseCode / $debugMessage")
    // Non-OK results skip processing, so a cancelled or failed purchase leaves product states
    // unchanged.
    if (responseCode == BillingClient.BillingResponseCode.OK) {
      processPurchases(purchases ?: emptyList())
    }
    // For example, OK with one PENDING purchase gives PendingResult, while OK with only PURCHASED
    // items or a null list gives MaybeSuccessResult, because the signature check in
    // processPurchases can still reject them.
    val errorCode = when (responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        when {
          purchases?.any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PENDING
          } == true -> {
            PurchaseResult.PendingResult.INSTANCE
          }
          else -> PurchaseResult.MaybeSuccessResult.INSTANCE
        }
      }
      else -> PurchaseResult.ErrorResult(responseCode.toPurchaseError())
    }
    // Cleared for every response code, so disconnect works again after any result.
    purchaseInFlight = false
    purchaseEvents.tryEmit(
      BillingService.PurchaseCompleteData(
        errorCode,
        lastSource ?: "unknown"
      )
    )
  }

  /**
   * Handles each product id of each purchase separately and only logs unknown ids. A PURCHASED
   * item must pass SignatureVerifier before any state changes, and a failed check marks the
   * current id NonPurchased. States other than PURCHASED and PENDING are ignored.
   */
  internal fun processPurchases(purchases: List<Purchase>) {
    purchases.forEach { purchase ->
      purchase.products.forEach { sku ->
        if (sku !in knownProductIds) {
          logger.warn("processPurchases: $sku is not known product")
          // Returns from the inner lambda only, so processing moves on to the next product id.
          return@forEach
        }
        val purchaseState = purchase.purchaseState
        logger.info("processPurchases: $sku -> $purchaseState")
        when (purchaseState) {
          Purchase.PurchaseState.PURCHASED -> {
            val signedData = purchase.originalJson
            val signature = purchase.signature
            if (!SignatureVerifier.verifySignature(signedData, signature)) {
              logger.warn("processPurchases: Invalid signature on $sku")
              setProductPurchaseState(sku, PurchaseState.NonPurchased)
              return@forEach
            }
            val broughtSkuInfo = purchase.products
            val broughtSkus = broughtSkuInfo
            val state =
              when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                  // Stays Purchased until tryAcknowledgePurchase succeeds and sets
                  // PurchasedAndAcknowledged.
                  if (purchase.isAcknowledged) {
                    PurchaseState.PurchasedAndAcknowledged
                  } else {
                    PurchaseState.Purchased
                  }
                }
                Purchase.PurchaseState.PENDING -> {
                  PurchaseState.Pending
                }
                else -> {
                  PurchaseState.NonPurchased
                }
              }
            // A verified purchase writes one state to every product it lists, so with two known
            // products both are written on each of the two outer passes, with the same value.
            for (broughtSku in broughtSkus) {
              setProductPurchaseState(broughtSku, state)
            }
            // An acknowledgement launches once per known product id that reaches here, so a
            // purchase with two known products starts two.
            if (!purchase.isAcknowledged) {
              val acknowledgeBroughtSkus = purchase.products
              scope.launch {
                tryAcknowledgePurchase(purchase, acknowledgeBroughtSkus)
              }
            }
          }
          Purchase.PurchaseState.PENDING -> {
            setProductPurchaseState(sku, PurchaseState.Pending)
          }
          else -> {}
        }
      }
    }
  }

  private fun retryConnectionAtIntervals() {
    // Only one retry is pending at a time, and calls made while it is active return at once.
    if (retryJob?.isActive == true) return
    logger.debug("retryConnectionAtIntervals: $retryDelayMs ms")
    retryJob = scope.launch {
      delay(retryDelayMs)
      // The delay doubles after the wait, so retries wait 1000, 2000, 4000 ms and so on up to
      // 300000 ms, until a setup succeeds.
      retryDelayMs = min(retryDelayMs * 2, 300_000L)
      try {
        billingClient.startConnection(this@PurchaseManagerImpl)
      } catch (t: Throwable) {
        logger.exception(t, "Failed to start connection")
      }
    }
  }

  private fun setProductPurchaseState(
    productId: String,
    newPurchaseState: PurchaseState
  ) {
    // Ids that setProductIds did not register are logged and dropped.
    val state = productStates[productId]
    if (state == null) {
      logger.warn("setProductPurchaseState: $productId is not known product")
      return
    }
    state.value = newPurchaseState
    logger.info("setProductPurchaseState: $productId -> $newPurchaseState")
  }

  /**
   * Turns the callback-based acknowledgePurchase into a suspend call by awaiting a
   * CompletableDeferred that the callback completes. On a non-OK result the states stay Purchased,
   * and a later processPurchases pass over the still-unacknowledged purchase launches another
   * attempt.
   */
  private suspend fun tryAcknowledgePurchase(
    purchase: Purchase,
    broughtSkus: List<String>
  ) {
    val params = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchase.purchaseToken)
      .build()
    val deferred = CompletableDeferred<BillingResult>()
    billingClient.acknowledgePurchase(params) { billingResult ->
      deferred.complete(billingResult)
    }
    val acknowledgeResult = deferred.await()
    if (acknowledgeResult.responseCode != BillingClient.BillingResponseCode.OK) {
      logger.error("tryAcknowledgePurchase: Error acknowledging purchase: $broughtSkus")
      return
    } else {
      logger.debug("tryAcknowledgePurchase: Purchase acknowledged")
    }
    broughtSkus.forEach { acknowledgedSku ->
        setProductPurchaseState(acknowledgedSku, PurchaseState.PurchasedAndAcknowledged)
      }
  }
}
