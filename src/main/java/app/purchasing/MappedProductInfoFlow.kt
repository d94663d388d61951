/*
 * Turns a flow of billing product details into a flow of ProductInfo, with one output value for
 * each upstream value.
 */
package app.purchasing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedProductInfoFlow(
    private val upstream: Flow<ProductDetails?>,
) : Flow<ProductInfo?> {
    override suspend fun collect(collector: FlowCollector<ProductInfo?>) {
        upstream.collect { productDetails ->
            val offerDetails = productDetails?.oneTimePurchaseOfferDetails
            // A product without one-time purchase offer details maps to null, the same as a
            // missing product, so collectors still see every upstream emission.
            val productInfo = if (productDetails != null && offerDetails != null) {
                ProductInfo(
                    productDetails.title,
                    offerDetails.formattedPrice,
                    offerDetails.priceAmountMicros,
                )
            } else {
                null
            }
            collector.emit(productInfo)
        }
    }
}
