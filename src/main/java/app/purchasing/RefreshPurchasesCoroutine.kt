/*
 * Fetches the user's current in-app purchases from the billing client and hands the list to the
 * manager's processPurchases when the query succeeds.
 */
package app.purchasing

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope

class RefreshPurchasesCoroutine(
    private val manager: PurchaseManagerImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val purchasesResult =
            manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp")
                .build()
            )

        val billingResult = purchasesResult.billingResult
        val addr = "refreshPurchases: ${billingResult.responseCode} / ${billingResult.debugMessage}"
        manager.logger.log(addr)
        // On any nonzero response code only the log line is written, and processPurchases is not
        // called.
        if (billingResult.responseCode != 0) return

        manager.processPurchases(purchasesResult.purchasesList)
    }
}
