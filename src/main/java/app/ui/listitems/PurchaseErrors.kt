/*
 * Maps a Play Billing response code to the app's PurchaseError. The JvmName sets the class name
 * that Java callers use to reach this extension.
 */
@file:JvmName("PurchaseErrorsKt")

package app.ui.listitems

import app.purchasing.PurchaseError
import com.android.billingclient.api.BillingClient.BillingResponseCode

/** The purchase error for a billing response code; OK and codes the store does not define map to Unknown. */
fun Int.toPurchaseError(): PurchaseError =
    when (this) {
        // Each listed failure code has its own case. Any value not listed falls through to else.
        BillingResponseCode.USER_CANCELED -> PurchaseError.UserCancelled
        BillingResponseCode.SERVICE_UNAVAILABLE -> PurchaseError.ServiceUnavailable
        BillingResponseCode.BILLING_UNAVAILABLE -> PurchaseError.BillingUnavailable
        BillingResponseCode.ITEM_UNAVAILABLE -> PurchaseError.ItemUnavailable
        BillingResponseCode.DEVELOPER_ERROR -> PurchaseError.DeveloperError
        // ERROR, the library's generic failure, keeps a case of its own and is kept apart from
        // Unknown.
        BillingResponseCode.ERROR -> PurchaseError.Error
        BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseError.ItemAlreadyOwned
        BillingResponseCode.ITEM_NOT_OWNED -> PurchaseError.ItemNotOwned
        BillingResponseCode.SERVICE_DISCONNECTED -> PurchaseError.ServiceDisconnected
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> PurchaseError.FeatureNotSupported
        // A timeout is folded into ServiceUnavailable, so callers cannot tell these two apart.
        BillingResponseCode.SERVICE_TIMEOUT -> PurchaseError.ServiceUnavailable
        BillingResponseCode.NETWORK_ERROR -> PurchaseError.NetworkError
        else -> PurchaseError.Unknown
    }
