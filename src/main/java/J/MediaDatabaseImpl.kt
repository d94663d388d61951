package J

import app.purchasing.ProductInfo

/** The purchase screen's price comparison under the obfuscated name its compiled code calls. */
object MediaDatabaseImpl {
    /** The offer's discount in percent of the regular price, the fraction dropped (as the View screen's buy button shows it). */
    @JvmStatic
    fun a(regular: ProductInfo, offer: ProductInfo): Int =
        ((regular.priceAmountMicros - offer.priceAmountMicros).toDouble() / regular.priceAmountMicros * 100.0).toInt()
}
