/*
 * Serves as a coroutine body that collects the product-info flow for one product ID, logging each
 * value before handing it to the callback.
 */
package app.purchasing

import kotlinx.coroutines.CoroutineScope
import logging.LogRoot

class ProductInfoCoroutine(
    private val manager: PremiumUpgradeManager,
    private val productId: String,
    private val block: suspend (ProductInfo?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        manager.purchaseManager.getProductInfoFlow(productId).collect { productInfoState ->
            LogRoot.log("productInfo($productId): $productInfoState")
            block(productInfoState)
        }
    }
}
