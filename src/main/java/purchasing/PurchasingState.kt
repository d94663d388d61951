package purchasing

import app.purchasing.ProductInfo
import com.airbnb.mvrx.MavericksState

/**
 * An offer end time of 0 means there is no valid special offer.
 */
data class PurchasingState(
    val progress: PurchasingProgress = PurchasingProgress.Ready,
    val productInfo: ProductInfo? = null,
    val specialOfferProductInfo: ProductInfo? = null,
    val specialOfferEndTime: Long = 0,
) : MavericksState
