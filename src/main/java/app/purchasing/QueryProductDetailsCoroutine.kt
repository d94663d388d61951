/*
 * Asks the billing library for details of every known in-app product ID and stores each returned
 * result in the manager's per-product state holders.
 */
package app.purchasing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryProductDetailsCoroutine(
    private val manager: PurchaseManagerImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val productList =
            manager.knownProductIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType("inapp")
                    .build()
            }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The query runs on the IO dispatcher, and the caller suspends until it returns.
        val details = withContext(Dispatchers.IO) {
            manager.billingClient.queryProductDetails(params)
        }

        val billingResult = details.billingResult
        val addr = "onProductDetailsResponse: ${billingResult.responseCode} / ${billingResult.debugMessage}"
        manager.logger.debug(addr)
        // Any response code other than zero ends the run after logging, so the stored details stay
        // as they were.
        if (billingResult.responseCode != 0) return

        val productDetailsList = details.productDetailsList
        if (productDetailsList.isNullOrEmpty()) {
            manager.logger.warn("onProductDetailsResponse: productDetailsList is empty or null")
            return
        }

        productDetailsList.forEach {
            // Details for a product ID that has no entry in productDetailsMap are ignored, and a
            // matching entry is overwritten with the new value.
            val productDetails = manager.productDetailsMap[it.productId]
            productDetails?.value = it
        }
    }
}
