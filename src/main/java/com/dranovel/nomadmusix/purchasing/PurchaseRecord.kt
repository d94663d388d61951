package com.dranovel.nomadmusix.purchasing

/**
 * A special offer given to the user, as the purchase prefs keep it until it expires: the product
 * it sells. While one is kept, the purchase screen buys that product instead of the regular one.
 */
data class PurchaseRecord(@JvmField val productId: String) {
  companion object {
    /** The special offer's product, as the purchase screen names it. */
    const val SPECIAL_PRODUCT_ID = "premium_special"
  }
}
