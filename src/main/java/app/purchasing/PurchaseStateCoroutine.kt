/*
 * Collects the purchase-result flow for one product ID, drops Unknown states through
 * FilterCollector, and logs each remaining state before passing it to the callback.
 */
package app.purchasing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logging.LogRoot

class PurchaseStateCoroutine(
    private val manager: PremiumUpgradeManager,
    private val productId: String,
    private val block: suspend (PurchaseState) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The inner collector only sees values that FilterCollector lets through, so the callback
        // never receives Unknown.
        manager.purchaseManager.queryPurchaseResult(productId).collect(
            FilterCollector(
                object : FlowCollector<PurchaseState> {
                    override suspend fun emit(value: PurchaseState) {
                        LogRoot.log("purchaseState($productId): $value")
                        block(value)
                    }
                }
            )
        )
    }
}
