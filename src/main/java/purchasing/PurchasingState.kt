package purchasing

import app.purchasing.ProductInfo
import com.airbnb.mvrx.MavericksState

/**
 * An offer end time of 0 means there is no valid special offer.
 */
data class PurchasingUiState(
    @JvmField val progress: PurchasingProgress = PurchasingProgress.Ready,
    @JvmField val productInfo: ProductInfo? = null,
    @JvmField val specialOfferProductInfo: ProductInfo? = null,
    val specialOfferEndTime: Long = 0,
) : MavericksState

/** The purchase screen's state under the name its view model and reducers use. */
typealias PurchasingState = PurchasingUiState

/** The special offer's end time, as the Compose screen's banner counts down to it. */
val PurchasingUiState.promotionState: Long get() = specialOfferEndTime
