package J

import app.purchasing.ProductInfo

/** The purchase screen's price comparison under the obfuscated name its compiled code calls; hands on to [pricing.PriceComparison]. */
object MediaDatabaseImpl {
    /** The offer's discount in percent of the regular price. */
    @JvmStatic
    fun a(regular: ProductInfo, offer: ProductInfo): Int = pricing.PriceComparison.discountPercent(regular, offer)
}
