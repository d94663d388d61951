package pricing

import app.purchasing.ProductInfo

/** The special offer's discount the buy button shows, as BuyButtonPriceContinuation works it out for the View screen. */
object PriceComparison {
    /** Percent of the regular price that the offer saves, the fraction dropped (10.00 and 7.00 give 30). */
    @JvmStatic
    fun discountPercent(regular: ProductInfo, offer: ProductInfo): Int =
        ((regular.priceAmountMicros - offer.priceAmountMicros).toDouble() / regular.priceAmountMicros * 100.0).toInt()
}
